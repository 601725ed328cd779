/*
 * Connects the UP ads SDK's rewarded video to RewardedAdAdapter. internalLoadAd initializes the
 * SDK if needed and fetches the shared UPRewardVideoAd once a non-empty placement id is seen. It
 * then either reports a ready ad or loads one, and a failed load is reported as code 3. The stored
 * placementId is passed to show, and display, close and reward events are forwarded to the base
 * callbacks.
 */
package com.google.android.gms.games.internal.notification;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.ads.internal.rewarded.RewardedAdAdapter;
import com.up.ads.UPAdsSdk;
import com.up.ads.UPRewardVideoAd;
import com.up.ads.wrapper.video.UPRewardVideoAdListener;
import com.up.ads.wrapper.video.UPRewardVideoLoadCallback;

import org.json.JSONObject;

public class UpltvRewardedAdapter extends RewardedAdAdapter implements UPRewardVideoAdListener {

  private UPRewardVideoAd rewardVideoAd;
  private String placementId;

  @Keep
  public UpltvRewardedAdapter(Context context) {
    super(context);
  }

  @Override protected void internalLoadAd(JSONObject config) {

    // UP SDK Init
    if (!UPAdsSdk.isInited()) {
      UPAdsSdk.init(getContext(), UPAdsSdk.UPAdsGlobalZone.UPAdsGlobalZoneAuto);
    }

    // Overwritten on every load, even with an empty value, and that value is what show later
    // passes.
    placementId = config.optString("k7VNDmZu");

    if (!TextUtils.isEmpty(placementId)) {
      if (rewardVideoAd == null) {
        rewardVideoAd = UPRewardVideoAd.getInstance((Activity) getContext());
        rewardVideoAd.setUpVideoAdListener(this);
      }
    }

    if (rewardVideoAd != null) {
      if (rewardVideoAd.isReady()) {
        onAdLoaded();
      } else {
        rewardVideoAd.load(new UPRewardVideoLoadCallback() {
          @Override public void onLoadFailed() {
            Log.w("Adss", "upltv rewarded failed: ");
            onAdLoadFailed(3);
          }

          @Override public void onLoadSuccessed() {
            Log.w("Adss", "upltv rewarded loaded ");
            onAdLoaded();
          }
        });
      }
    } else {
      // Reached only when no load so far has had a non-empty placement id.
      onAdLoadFailed(3);
    }
  }

  @Override public boolean isLoaded() {
    return rewardVideoAd != null && rewardVideoAd.isReady();
  }

  @Override public void show() {
    // Calls made while the ad is not ready do nothing and trigger no callback.
    if (rewardVideoAd != null && rewardVideoAd.isReady()) {
      rewardVideoAd.show(placementId);
    }
  }

  @Override public void onVideoAdDisplayed() {
    onAdDisplayed();
  }

  @Override public void onVideoAdClicked() {
  }

  @Override public void onVideoAdClosed() {
    onAdClosed();
  }

  @Override public void onVideoAdReward() {
    onRewardSuccess();
  }

  @Override public void onVideoAdDontReward(String s) {
  }
}
