/*
 * Wraps the Google Mobile Ads rewarded video singleton in the same way as AdmobRewardedAdapter.
 * internalLoadAd needs a non-empty id; it fetches the shared RewardedVideoAd and listens to it on
 * first use, then reports a ready ad at once or requests one. The SDK's listener events are
 * forwarded to the RewardedAdAdapter callbacks.
 */
package com.google.android.gms.games.internal.notification;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.facebook.ads.internal.rewarded.RewardedAdAdapter;
import com.google.ads.consent.AdmobHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import org.json.JSONObject;

public class AdxRewardedAdapter extends RewardedAdAdapter implements RewardedVideoAdListener {
  private RewardedVideoAd rewardedVideoAd;

  @Keep
  public AdxRewardedAdapter(Context context) {
    super(context);
  }

  @Override protected void internalLoadAd(JSONObject config) {
    // An absent key yields an empty id, so nothing is created, requested or reported.
    String id = config.optString("Px0mSVDU");
    if (!TextUtils.isEmpty(id)) {
      if (rewardedVideoAd == null) {
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
        rewardedVideoAd.setRewardedVideoAdListener(this);
      }
      if (rewardedVideoAd.isLoaded()) {
        onAdLoaded();
      } else {
        // With no connected network, failure code 3 is reported and no request is made.
        if (AdmobHelper.isNetworkConnected(getContext())) {
          rewardedVideoAd.loadAd(id, new AdRequest.Builder().build());
        } else {
          onAdLoadFailed(3);
        }
      }
    }
  }

  @Keep @Override public boolean isLoaded() {
    // False before the first load with a non-empty id, since the field is still null then.
    return rewardedVideoAd != null && rewardedVideoAd.isLoaded();
  }

  @Override public void onRewarded(RewardItem rewardItem) {
    onRewardSuccess();
  }

  @Override public void onRewardedVideoAdLeftApplication() {
  }

  @Override public void onRewardedVideoAdClosed() {
    onAdClosed();
  }

  /**
   * SDK error codes are translated by AdmobHelper.toFailureCode, while the offline case in
   * internalLoadAd passes 3 directly.
   */
  @Override public void onRewardedVideoAdFailedToLoad(int errorCode) {
    onAdLoadFailed(AdmobHelper.toFailureCode(errorCode));
  }

  @Override public void onRewardedVideoAdLoaded() {
    onAdLoaded();
  }

  @Override public void onRewardedVideoAdOpened() {
    onAdDisplayed();
  }

  @Override public void onRewardedVideoStarted() {

  }

  public void onRewardedVideoCompleted() {

  }

  @Keep @Override public void show() {
    // A show before any load with a non-empty id does nothing.
    if (rewardedVideoAd != null) {
      rewardedVideoAd.show();
    }
  }
}
