package com.unity3d.services.ads.configuration;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The one Unity Ads listener of the process: it initializes Unity Ads and hands its events to the
 * one registered adapter.
 */
public class a implements IUnityAdsListener {

  /** An adapter that receives Unity's events. */
  public interface a_2 {
    void a(String placementId);

    void b(String placementId);

    void a(String placementId, UnityAds.FinishState finishState);

    void a(UnityAds.UnityAdsError error, String message);
  }

  private static final a INSTANCE = new a();

  private a_2 listener;

  public static a a() {
    return INSTANCE;
  }

  /** Registers the adapter that receives Unity's events; null clears it. */
  public void a(a_2 listener) {
    this.listener = listener;
  }

  public void a(Activity activity, String gameId) {
    UnityAds.initialize(activity, gameId, this);
  }

  @Override public void onUnityAdsReady(String placementId) {
    if (listener != null) {
      listener.a(placementId);
    }
  }

  @Override public void onUnityAdsStart(String placementId) {
    if (listener != null) {
      listener.b(placementId);
    }
  }

  @Override public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
    if (listener != null) {
      listener.a(placementId, finishState);
    }
  }

  @Override public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
    if (listener != null) {
      listener.a(error, message);
    }
  }
}
