/*
 * Holds two static checks the AdMob adapters share: whether the device is online, read from the
 * system connectivity service, and which failure code an AdMob error code becomes.
 */
package com.google.ads.consent;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdRequest;

/**
 * The AdMob adapters' network check and error-code map.
 */
public class AdmobHelper {

  /** True when the device's active network is connected. */
  public static boolean isNetworkConnected(Context context) {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // This is null when there is no active network, as the AdMob test forces, so the null check
    // below turns that case into false instead of throwing.
    NetworkInfo network = manager.getActiveNetworkInfo();
    return network != null && network.isConnected();
  }

  /** AdMob's error code to the adapters' failure code: 2 for no fill, 3 for any other. */
  public static int toFailureCode(int errorCode) {
    return errorCode == AdRequest.ERROR_CODE_NO_FILL ? 2 : 3;
  }
}
