// Stand-in for the UPLTV SDK's rewarded video load callback (an ad service, not rebuilt).
package com.up.ads.wrapper.video;

public interface UPRewardVideoLoadCallback {
  void onLoadFailed();

  void onLoadSuccessed();
}
