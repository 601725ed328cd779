package com.avidly.ads.adapter.exit.inner.list;

import com.unity3d.ads.UnityAds;

/**
 * The Unity adapters' error map.
 */
public class a {

  /** Unity's error to the adapters' failure code: 2 when not initialized, 3 for any other. */
  public static int a(UnityAds.UnityAdsError error) {
    return error == UnityAds.UnityAdsError.NOT_INITIALIZED ? 2 : 3;
  }
}
