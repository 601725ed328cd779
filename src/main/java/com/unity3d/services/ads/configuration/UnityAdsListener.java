/*
 * Routes Unity Ads callbacks to whichever adapter is registered at the moment. A single static
 * instance is passed to UnityAds.initialize as the SDK's listener. Because only one receiver is
 * held, registering another adapter replaces the previous one, and events are dropped while none
 * is set. The Unity tests also call onUnityAdsReady on this instance directly to stand for the
 * SDK.
 */
package com.unity3d.services.ads.configuration;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The one Unity Ads listener of the process: it initializes Unity Ads and hands its events to the
 * one registered adapter.
 */
public class UnityAdsListener implements IUnityAdsListener {

  /** An adapter that receives Unity's events. */
  public interface Receiver {
    void onReady(String placementId);

    void onStart(String placementId);

    void onFinish(String placementId, UnityAds.FinishState finishState);

    void onError(UnityAds.UnityAdsError error, String message);
  }

  /**
   * Created when the class loads, so getInstance always returns this same object.
   */
  private static final UnityAdsListener INSTANCE = new UnityAdsListener();

  private Receiver receiver;

  public static UnityAdsListener getInstance() {
    return INSTANCE;
  }

  /** Registers the adapter that receives Unity's events; null clears it. */
  public void setReceiver(Receiver receiver) {
    this.receiver = receiver;
  }

  public void initialize(Activity activity, String gameId) {
    // This object becomes Unity's listener, so an initialization error reported during this call
    // already arrives at onUnityAdsError below.
    UnityAds.initialize(activity, gameId, this);
  }

  @Override public void onUnityAdsReady(String placementId) {
    if (receiver != null) {
      receiver.onReady(placementId);
    }
  }

  @Override public void onUnityAdsStart(String placementId) {
    if (receiver != null) {
      receiver.onStart(placementId);
    }
  }

  @Override public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
    if (receiver != null) {
      receiver.onFinish(placementId, finishState);
    }
  }

  @Override public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
    if (receiver != null) {
      receiver.onError(error, message);
    }
  }
}
