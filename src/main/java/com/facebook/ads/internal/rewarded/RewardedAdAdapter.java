/*
 * Adds a reward event to the base adapter. Subclasses call onRewardSuccess, which forwards to the
 * listener unless none was set or destroy has cleared it.
 */
package com.facebook.ads.internal.rewarded;

import android.content.Context;

import com.vungle.AdAdapter;

/**
 * Base of the rewarded adapters: an {@link AdAdapter} that also reports the reward.
 */
public abstract class RewardedAdAdapter extends AdAdapter {

  public RewardedAdAdapter(Context context) {
    super(context);
  }

  protected void onRewardSuccess() {
    if (listener != null) {
      listener.onRewardSuccess();
    }
  }
}
