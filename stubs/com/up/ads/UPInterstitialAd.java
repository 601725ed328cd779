// Stand-in for the UPLTV SDK's interstitial (an ad service, not rebuilt): it loads once the SDK is
// inited, and a ready ad shows and closes at once. Clicks come from a person, so none is made here.
package com.up.ads;

import android.app.Activity;

import com.up.ads.wrapper.interstitial.UPInterstitialAdListener;
import com.up.ads.wrapper.interstitial.UPInterstitialLoadCallback;

public class UPInterstitialAd {

  private final String placementId;
  private UPInterstitialAdListener listener;
  private boolean ready;

  public UPInterstitialAd(Activity activity, String placementId) {
    this.placementId = placementId;
  }

  public void setUpInterstitialAdListener(UPInterstitialAdListener listener) {
    this.listener = listener;
  }

  public boolean isReady() {
    return ready;
  }

  public void load(UPInterstitialLoadCallback callback) {
    ready = UPAdsSdk.isInited();
    if (ready) {
      callback.onLoadSuccessed(placementId);
    } else {
      callback.onLoadFailed(placementId);
    }
  }

  public void show() {
    if (ready) {
      ready = false;
      listener.onDisplayed();
      listener.onClosed();
    }
  }
}
