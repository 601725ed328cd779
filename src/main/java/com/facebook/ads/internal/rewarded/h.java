package com.facebook.ads.internal.rewarded;

import android.content.Context;

import com.vungle.a;

/**
 * Base of the rewarded adapters: an {@link a} that also reports the reward.
 */
public abstract class h extends a {

  public h(Context context) {
    super(context);
  }

  protected void onRewardSuccess() {
    if (listener != null) {
      listener.onRewardSuccess();
    }
  }
}
