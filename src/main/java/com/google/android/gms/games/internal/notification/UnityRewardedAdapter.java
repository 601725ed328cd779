/*
 * Bridges Unity Ads rewarded placements to RewardedAdAdapter. internalLoadAd reads a game id and a
 * placement id, registers this object as the receiver of the shared UnityAdsListener and
 * initializes it. It then reports a load at once when the placement is already ready, or fails
 * with code 2 when an id is missing. The loadRequested flag ties that call to the later onReady or
 * onError callback, so each load is reported at most once, and onFinish grants the reward only for
 * a COMPLETED finish before closing.
 */
package com.google.android.gms.games.internal.notification;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.avidly.ads.adapter.exit.inner.list.UnityAdsHelper;
import com.facebook.ads.internal.rewarded.RewardedAdAdapter;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.configuration.UnityAdsListener;

import org.json.JSONObject;

public class UnityRewardedAdapter extends RewardedAdAdapter implements UnityAdsListener.Receiver {
  private String placementId;

  // true while a load started by internalLoadAd has not yet been reported
  private boolean loadRequested;

  @Keep
  public UnityRewardedAdapter(Context context) {
    super(context);
  }

  @Keep @Override public boolean isLoaded() {
    return UnityAds.isReady(placementId);
  }

  @Keep @Override public void show() {
    UnityAds.show((Activity) getContext(), placementId);
  }

  @Override protected void internalLoadAd(JSONObject config) {
    loadRequested = true;
    String gameId = config.optString("FLefa07D");
    placementId = config.optString("Px0mSVDU");

    if (!TextUtils.isEmpty(gameId) && !TextUtils.isEmpty(placementId)) {
      UnityAdsListener.getInstance().setReceiver(this);
      UnityAdsListener.getInstance().initialize((Activity) getContext(), gameId);
    }
    // Ready gives loaded at once, and missing ids give code 2. Otherwise the load stays pending
    // until Unity's ready or error callback reports it.
    if (isLoaded()) {
      loadRequested = false;
      onAdLoaded();
    } else if (TextUtils.isEmpty(gameId) || TextUtils.isEmpty(placementId)) {
      loadRequested = false;
      onAdLoadFailed(2);
    }
  }

  @Keep @Override public void destroy() {
    super.destroy();
    // Repeats the setReceiver(this) call from internalLoadAd, passing null instead.
    UnityAdsListener.getInstance().setReceiver(null);
  }

  @Override public void onReady(String placement) {
    if (placement.equals(placementId) && loadRequested) {
      loadRequested = false;
      onAdLoaded();
    }
  }

  @Override public void onStart(String placement) {
    if (placement.equals(placementId)) {
      onAdDisplayed();
    }
  }

  @Override public void onFinish(String placement, UnityAds.FinishState finishState) {
    if (placement.equals(placementId)) {
      // Skipped or errored finishes still close the ad but grant no reward.
      if (finishState == UnityAds.FinishState.COMPLETED) {
        onRewardSuccess();
      }
      onAdClosed();
    }
  }

  /**
   * Errors are not matched to a placement, so any Unity error while a load is pending fails that
   * load, with the code mapped through UnityAdsHelper.toFailureCode.
   */
  @Override public void onError(UnityAds.UnityAdsError unityAdsError, String message) {
    if (loadRequested) {
      loadRequested = false;
      onAdLoadFailed(UnityAdsHelper.toFailureCode(unityAdsError));
    }
  }
}
