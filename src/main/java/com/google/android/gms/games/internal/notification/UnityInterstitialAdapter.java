package com.google.android.gms.games.internal.notification;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.unity3d.ads.UnityAds;
import com.vungle.AdAdapter;

import org.json.JSONObject;

public class UnityInterstitialAdapter extends AdAdapter implements com.unity3d.services.ads.configuration.a.a_2 {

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
      com.unity3d.services.ads.configuration.a.a().a(this);
      com.unity3d.services.ads.configuration.a.a().a((Activity) getContext(), gameId);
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
    // Repeats the a(this) call from internalLoadAd, passing null instead.
    com.unity3d.services.ads.configuration.a.a().a(null);
  }

  @Override public void a(String s) {
    // Events for other placements, or with no pending load, are ignored, so onAdLoaded fires at
    // most once per load.
    if (s.equals(placementId) && loadRequested) {
      loadRequested = false;
      onAdLoaded();
    }
  }

  @Override public void b(String s) {
    if (s.equals(placementId)) {
      onAdDisplayed();
    }
  }

  @Override public void a(String s, UnityAds.FinishState finishState) {
    if (s.equals(placementId)) {
      onAdClosed();
    }
  }

  /**
   * Errors are not filtered by placement; any error during a pending load fails it.
   */
  @Override public void a(UnityAds.UnityAdsError unityAdsError, String s) {
    if (loadRequested) {
      loadRequested = false;
      onAdLoadFailed(com.avidly.ads.adapter.exit.inner.list.a.a(unityAdsError));
    }
  }
}
