/*
 * A test listener that turns each adapter callback into a short word appended to itself. Being a
 * List, it can be compared with assertEquals against list(...) in the order of the calls.
 */
package com.google.android.gms.games.internal.notification;

import com.vungle.AdAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Records what an adapter reports, in order. */
class Events extends ArrayList<String> implements AdAdapter.Listener {

  /**
   * Must be called before loading, since an adapter forwards only to the listener set at the time
   * of each event.
   */
  static Events on(AdAdapter adapter) {
    Events events = new Events();
    adapter.setListener(events);
    return events;
  }

  @Override public void onAdLoaded() {
    add("loaded");
  }

  @Override public void onAdLoadFailed(int code) {
    // The code becomes part of the text, so a failure with code 3 records "failed 3".
    add("failed " + code);
  }

  @Override public void onAdDisplayed() {
    add("displayed");
  }

  @Override public void onAdClosed() {
    add("closed");
  }

  @Override public void onAdClicked() {
    add("clicked");
  }

  @Override public void onRewardSuccess() {
    add("reward");
  }

  static List<String> list(String... events) {
    return Arrays.asList(events);
  }
}
