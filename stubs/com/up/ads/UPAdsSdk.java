// Stand-in for the UPLTV SDK's entry (an ad service, not rebuilt): init only marks the SDK inited.
package com.up.ads;

import android.content.Context;

public class UPAdsSdk {

  public enum UPAdsGlobalZone { UPAdsGlobalZoneAuto }

  private static boolean inited;

  public static boolean isInited() {
    return inited;
  }

  public static void init(Context context, UPAdsGlobalZone zone) {
    inited = true;
  }
}
