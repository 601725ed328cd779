/*
 * Sets out the life cycle the ad adapters share: a caller sets a listener, calls loadAd with a
 * JSON config, checks isLoaded and calls show. Each subclass turns its SDK's callbacks into the
 * protected on... methods, which forward to the listener. Every forwarder checks for null, so an
 * adapter with no listener, or one after destroy, drops its events without error.
 */
package com.vungle;

import android.content.Context;

import org.json.JSONObject;

/**
 * Base of every ad adapter: the caller loads it from a JSON config, shows it once loaded, and hears
 * its events through a {@link Listener} until {@link #destroy()}.
 */
public abstract class AdAdapter {

  /** What an adapter reports to its caller. */
  public interface Listener {
    void onAdLoaded();

    void onAdLoadFailed(int code);

    void onAdDisplayed();

    void onAdClosed();

    void onAdClicked();

    void onRewardSuccess();
  }

  private final Context context;
  /**
   * Protected so that subclasses such as RewardedAdAdapter can forward events this class has no
   * method for.
   */
  protected Listener listener;

  public AdAdapter(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void loadAd(JSONObject config) {
    // Public entry point; subclasses supply the load itself by overriding internalLoadAd.
    internalLoadAd(config);
  }

  protected abstract void internalLoadAd(JSONObject config);

  public abstract boolean isLoaded();

  public abstract void show();

  /** Nothing more is reported after this. */
  public void destroy() {
    // Only the listener is cleared here; nothing held by a subclass is released by this method.
    listener = null;
  }

  protected void onAdLoaded() {
    if (listener != null) {
      listener.onAdLoaded();
    }
  }

  protected void onAdLoadFailed(int code) {
    if (listener != null) {
      listener.onAdLoadFailed(code);
    }
  }

  protected void onAdDisplayed() {
    if (listener != null) {
      listener.onAdDisplayed();
    }
  }

  protected void onAdClosed() {
    if (listener != null) {
      listener.onAdClosed();
    }
  }

  protected void onAdClicked() {
    if (listener != null) {
      listener.onAdClicked();
    }
  }
}
