// Stand-in for the AdMob SDK's RewardedVideoAd (an ad service, not rebuilt): an id of the ad-unit form
// loads, any other is an invalid request; showing a loaded ad plays it through at once and rewards.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

  private RewardedVideoAdListener listener;
  private boolean loaded;

  public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    this.listener = listener;
  }

  public boolean isLoaded() {
    return loaded;
  }

  /**
   * Unlike AdMob, which loads over the network and calls back later, this answers the listener at
   * once.
   */
  public void loadAd(String adUnitId, AdRequest request) {
    if (adUnitId.matches("ca-app-pub-\\d+/\\d+")) {
      loaded = true;
      listener.onRewardedVideoAdLoaded();
    } else {
      listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
    }
  }

  public void show() {
    if (loaded) {
      loaded = false;
      listener.onRewardedVideoAdOpened();
      listener.onRewardedVideoStarted();
      listener.onRewarded(new RewardItem() {
      });
      listener.onRewardedVideoAdClosed();
    }
  }
}
