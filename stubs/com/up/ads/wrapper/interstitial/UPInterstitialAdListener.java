// Stand-in for the UPLTV SDK's interstitial listener (an ad service, not rebuilt).
package com.up.ads.wrapper.interstitial;

public interface UPInterstitialAdListener {
  void onClicked();

  void onClosed();

  void onDisplayed();
}
