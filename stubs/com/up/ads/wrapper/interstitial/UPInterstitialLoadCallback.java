// Stand-in for the UPLTV SDK's interstitial load callback (an ad service, not rebuilt).
package com.up.ads.wrapper.interstitial;

public interface UPInterstitialLoadCallback {
  void onLoadFailed(String placementId);

  void onLoadSuccessed(String placementId);
}
