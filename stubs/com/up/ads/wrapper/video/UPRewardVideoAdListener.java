// Stand-in for the UPLTV SDK's rewarded video listener (an ad service, not rebuilt).
package com.up.ads.wrapper.video;

public interface UPRewardVideoAdListener {
  void onVideoAdDisplayed();

  void onVideoAdClicked();

  void onVideoAdClosed();

  void onVideoAdReward();

  void onVideoAdDontReward(String message);
}
