/*
 * Robolectric tests of the AdMob and AdX rewarded adapters, run against the RewardedVideoAd in
 * this build. That class loads any id of the form ca-app-pub-digits/digits at once and plays a
 * shown ad straight through. Each test records the listener calls in an Events list and compares
 * the whole sequence, so an extra, missing or reordered event fails the test.
 */
package com.google.android.gms.games.internal.notification;

import static com.google.android.gms.games.internal.notification.Events.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.ads.consent.AdmobHelper;
import com.google.android.gms.ads.AdRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobAdapterTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  private static JSONObject config(String json) throws Exception {
    return new JSONObject(json);
  }

  @Test public void admobLoadsAndShows() throws Exception {
    AdmobRewardedAdapter adapter = new AdmobRewardedAdapter(activity);
    Events events = Events.on(adapter);
    adapter.loadAd(config("{\"Px0mSVDU\": \"ca-app-pub-123/456\"}"));
    // A second load while an ad is already loaded is expected to report loaded again rather than
    // fail.
    adapter.loadAd(config("{\"Px0mSVDU\": \"ca-app-pub-123/456\"}"));
    adapter.show();
    // On show the SDK calls opened, started, rewarded and closed. Only displayed, reward and
    // closed are expected, so one of opened and started must map to displayed and the other to
    // nothing.
    assertEquals(list("loaded", "loaded", "displayed", "reward", "closed"), events);
    // Show consumes the ad, so isLoaded stays false until the next load.
    assertFalse(adapter.isLoaded());
  }

  @Test public void adxLoadsAndShows() throws Exception {
    AdxRewardedAdapter adapter = new AdxRewardedAdapter(activity);
    Events events = Events.on(adapter);
    adapter.loadAd(config("{\"Px0mSVDU\": \"ca-app-pub-123/456\"}"));
    adapter.show();
    assertEquals(list("loaded", "displayed", "reward", "closed"), events);
  }

  @Test public void adxReportsFailedLoad() throws Exception {
    AdxRewardedAdapter adapter = new AdxRewardedAdapter(activity);
    Events events = Events.on(adapter);
    // The id does not match the ad-unit pattern, so the SDK reports ERROR_CODE_INVALID_REQUEST
    // (1), which AdmobHelper maps to the expected 3.
    adapter.loadAd(config("{\"Px0mSVDU\": \"not-an-ad-unit\"}"));
    assertEquals(list("failed 3"), events);
  }

  @Test public void admobReportsRefusedAndSkippedLoads() throws Exception {
    AdmobRewardedAdapter adapter = new AdmobRewardedAdapter(activity);
    Events events = Events.on(adapter);
    // Showing before any load is expected to report nothing.
    adapter.show();
    adapter.loadAd(config("{}"));
    adapter.loadAd(config("{\"Px0mSVDU\": \"not-an-ad-unit\"}"));
    ConnectivityManager manager =
        (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network, AdmobHelper.isNetworkConnected returns false for the load that
    // follows.
    shadowOf(manager).setActiveNetworkInfo(null);
    adapter.loadAd(config("{\"Px0mSVDU\": \"ca-app-pub-123/456\"}"));
    // Three loads are tried after the show, but only two failures, both with code 3, are expected,
    // so one of the loads must end without any event.
    assertEquals(list("failed 3", "failed 3"), events);
    assertFalse(adapter.isLoaded());
  }

  @Test public void errorCodeMap() {
    assertEquals(2, AdmobHelper.toFailureCode(AdRequest.ERROR_CODE_NO_FILL));
    // INVALID_REQUEST stands for every code other than no fill, all of which map to 3.
    assertEquals(3, AdmobHelper.toFailureCode(AdRequest.ERROR_CODE_INVALID_REQUEST));
  }
}
