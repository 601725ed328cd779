// Stand-in for the Unity Ads SDK (an ad service, not rebuilt): a game id of digits initializes it, and
// then every non-empty placement is ready and plays through at once when shown.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

  public enum FinishState { COMPLETED }

  public enum UnityAdsError { NOT_INITIALIZED, INVALID_ARGUMENT }

  private static IUnityAdsListener listener;
  private static boolean initialized;

  public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
    listener = unityAdsListener;
    initialized = gameId.matches("\\d+");
    if (!initialized) {
      listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "game id is not digits: " + gameId);
    }
  }

  public static boolean isReady(String placementId) {
    return initialized && placementId != null && !placementId.isEmpty();
  }

  public static void show(Activity activity, String placementId) {
    if (!initialized) {
      if (listener != null) {
        listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Unity Ads is not initialized");
      }
    } else if (isReady(placementId)) {
      // Unity Ads plays the ad in its own screen and reports start and finish later; this reports
      // both at once.
      listener.onUnityAdsStart(placementId);
      listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
  }
}
