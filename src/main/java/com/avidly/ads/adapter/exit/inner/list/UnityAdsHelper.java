/*
 * Turns a Unity Ads error into the number the Unity adapters report for a failed load;
 * INVALID_ARGUMENT, for example, gives 3.
 */
package com.avidly.ads.adapter.exit.inner.list;

import com.unity3d.ads.UnityAds;

/**
 * The Unity adapters' error map.
 */
public class UnityAdsHelper {

  /** Unity's error to the adapters' failure code: 2 when not initialized, 3 for any other. */
  public static int toFailureCode(UnityAds.UnityAdsError error) {
    return error == UnityAds.UnityAdsError.NOT_INITIALIZED ? 2 : 3;
  }
}
