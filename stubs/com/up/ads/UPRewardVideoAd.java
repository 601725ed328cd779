// Stand-in for the UPLTV SDK's rewarded video (an ad service, not rebuilt): one instance, which loads
// once the SDK is inited; a ready ad shows, rewards and closes at once.
package com.up.ads;

import android.app.Activity;

import com.up.ads.wrapper.video.UPRewardVideoAdListener;
import com.up.ads.wrapper.video.UPRewardVideoLoadCallback;

public class UPRewardVideoAd {

  private static UPRewardVideoAd instance;

  private UPRewardVideoAdListener listener;
  private boolean ready;

  public static UPRewardVideoAd getInstance(Activity activity) {
    if (instance == null) {
      instance = new UPRewardVideoAd();
    }
    return instance;
  }

  public void setUpVideoAdListener(UPRewardVideoAdListener listener) {
    this.listener = listener;
  }

  public boolean isReady() {
    return ready;
  }

  public void load(UPRewardVideoLoadCallback callback) {
    ready = UPAdsSdk.isInited();
    if (ready) {
      callback.onLoadSuccessed();
    } else {
      callback.onLoadFailed();
    }
  }

  public void show(String placementId) {
    if (ready) {
      ready = false;
      listener.onVideoAdDisplayed();
      listener.onVideoAdReward();
      listener.onVideoAdClosed();
    }
  }
}
