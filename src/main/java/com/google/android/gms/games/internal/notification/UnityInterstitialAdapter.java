package com.google.android.gms.games.internal.notification;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.avidly.ads.adapter.exit.inner.list.UnityAdsHelper;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.configuration.UnityAdsListener;
import com.vungle.AdAdapter;

import org.json.JSONObject;

public class UnityInterstitialAdapter extends AdAdapter implements UnityAdsListener.Receiver {

  private String placementId;
  // true while a load started by internalLoadAd has not yet been reported
  private boolean loadRequested;

  @Keep
  public UnityInterstitialAdapter(Context context) {
    super(context);
  }

  @Override protected void internalLoadAd(JSONObject config) {
    loadRequested = true;
    String gameId = config.optString("FLefa07D");
    placementId = config.optString("k7VNDmZu");

    // Both ids must be non-empty to register and initialize; without them the load fails below.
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

  @Keep @Override public boolean isLoaded() {
    // An empty or null placement counts as not loaded without asking UnityAds.
    if (!TextUtils.isEmpty(placementId)) {
      return UnityAds.isReady(placementId);
    }
    return false;
  }

  @Keep @Override public void show() {
    UnityAds.show((Activity) getContext(), placementId);
  }

  @Keep @Override public void destroy() {
    super.destroy();
    // Repeats the setReceiver(this) call from internalLoadAd, passing null instead.
    UnityAdsListener.getInstance().setReceiver(null);
  }

  @Override public void onReady(String placement) {
    // Events for other placements, or with no pending load, are ignored, so onAdLoaded fires at
    // most once per load.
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
      onAdClosed();
    }
  }

  /**
   * Errors are not filtered by placement; any error during a pending load fails it.
   */
  @Override public void onError(UnityAds.UnityAdsError unityAdsError, String message) {
    if (loadRequested) {
      loadRequested = false;
      onAdLoadFailed(UnityAdsHelper.toFailureCode(unityAdsError));
    }
  }
}
