/*
 * Robolectric tests of the UPLTV interstitial and rewarded adapters, run against the UPLTV SDK
 * classes in this build. There, init only sets a static flag, a load succeeds once that flag is
 * set, and a ready ad displays and closes at once. That SDK never produces a click, so the click
 * test calls the adapter's onClicked itself.
 */
package com.google.android.gms.games.internal.notification;

import static com.google.android.gms.games.internal.notification.Events.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.up.ads.UPAdsSdk;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpltvAdapterTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test public void interstitialLoadsShowsAndClicks() throws Exception {
    UpltvInterstitialAdapter adapter = new UpltvInterstitialAdapter(activity);
    Events events = Events.on(adapter);
    adapter.loadAd(new JSONObject("{\"k7VNDmZu\": \"inter\"}"));
    // The first load is expected to have initialized the SDK already.
    assertTrue(UPAdsSdk.isInited());
    adapter.loadAd(new JSONObject("{\"k7VNDmZu\": \"inter\"}"));
    adapter.show();
    // The click comes after "closed" in the expected list only because it is called after show.
    adapter.onClicked();
    assertEquals(list("loaded", "loaded", "displayed", "closed", "clicked"), events);
  }

  @Test public void rewardedLoadsAndShows() throws Exception {
    UpltvRewardedAdapter adapter = new UpltvRewardedAdapter(activity);
    Events events = Events.on(adapter);
    adapter.loadAd(new JSONObject("{\"k7VNDmZu\": \"reward\"}"));
    adapter.show();
    assertEquals(list("loaded", "displayed", "reward", "closed"), events);
  }

  @Test public void emptyPlacementFails() throws Exception {
    UpltvInterstitialAdapter interstitial = new UpltvInterstitialAdapter(activity);
    UpltvRewardedAdapter rewarded = new UpltvRewardedAdapter(activity);
    Events interstitialEvents = Events.on(interstitial);
    Events rewardedEvents = Events.on(rewarded);
    // An empty placement here, and a missing placement key for the rewarded ad, are both expected
    // to fail with code 3.
    interstitial.loadAd(new JSONObject("{\"k7VNDmZu\": \"\"}"));
    rewarded.loadAd(new JSONObject("{}"));
    assertEquals(list("failed 3"), interstitialEvents);
    assertEquals(list("failed 3"), rewardedEvents);
  }
}
