/*
 * Robolectric tests of the Unity interstitial and rewarded adapters, run with the UnityAds class
 * in this build. That class initializes only for an all-digit game id, treats any non-empty
 * placement as ready, and plays a shown ad to completion at once. It keeps its listener and
 * initialized flag in static fields, so each initialize call replaces both. Every Unity event
 * passes through the single UnityAdsListener before it reaches an adapter.
 */
package com.google.android.gms.games.internal.notification;

import static com.google.android.gms.games.internal.notification.Events.list;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.avidly.ads.adapter.exit.inner.list.UnityAdsHelper;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.configuration.UnityAdsListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityAdapterTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test public void interstitialLoadsAndShows() throws Exception {
    UnityInterstitialAdapter adapter = new UnityInterstitialAdapter(activity);
    Events events = Events.on(adapter);
    adapter.loadAd(new JSONObject("{\"FLefa07D\": \"1234\", \"k7VNDmZu\": \"video\"}"));
    adapter.show();
    // An interstitial finish records no reward, unlike the rewarded test below.
    assertEquals(list("loaded", "displayed", "closed"), events);
  }

  @Test public void rewardedLoadsAndShows() throws Exception {
    UnityRewardedAdapter adapter = new UnityRewardedAdapter(activity);
    Events events = Events.on(adapter);
    adapter.loadAd(new JSONObject("{\"FLefa07D\": \"1234\", \"Px0mSVDU\": \"rewardedVideo\"}"));
    adapter.show();
    assertEquals(list("loaded", "displayed", "reward", "closed"), events);
  }

  @Test public void failedLoadsReportUnityErrorOrNotReady() throws Exception {
    UnityInterstitialAdapter adapter = new UnityInterstitialAdapter(activity);
    Events events = Events.on(adapter);
    // "game" is not all digits, so initialize reports INVALID_ARGUMENT, which UnityAdsHelper maps
    // to 3.
    adapter.loadAd(new JSONObject("{\"FLefa07D\": \"game\", \"k7VNDmZu\": \"video\"}"));
    // An empty game id is expected to give 2, the NOT_INITIALIZED code, not the 3 that the first
    // load gave.
    adapter.loadAd(new JSONObject("{\"FLefa07D\": \"\", \"k7VNDmZu\": \"video\"}"));
    assertEquals(list("failed 3", "failed 2"), events);
    // Checks the other branch of the map directly.
    assertEquals(2, UnityAdsHelper.toFailureCode(UnityAds.UnityAdsError.NOT_INITIALIZED));
  }

  @Test public void loadsNotReadyYetWaitForUnityReady() throws Exception {
    // As right after Unity's initialization: the placements are not ready yet.
    UnityInterstitialAdapter interstitial = new UnityInterstitialAdapter(activity) {
      // With isLoaded forced false, loadAd is expected to report nothing at once, so each loaded
      // event must come from a later onUnityAdsReady call.
      @Override public boolean isLoaded() {
        return false;
      }
    };
    UnityRewardedAdapter rewarded = new UnityRewardedAdapter(activity) {
      @Override public boolean isLoaded() {
        return false;
      }
    };
    Events events = Events.on(interstitial);
    rewarded.setListener(events);
    interstitial.loadAd(new JSONObject("{\"FLefa07D\": \"1234\", \"k7VNDmZu\": \"video\"}"));
    // Stands for Unity's ready callback for the interstitial's placement. Only the adapter
    // registered on UnityAdsListener at this moment can hear it.
    UnityAdsListener.getInstance().onUnityAdsReady("video");
    // Each ready call comes after the load of the adapter it is meant for, so the receiver
    // registered by that load is the one that gets the call.
    rewarded.loadAd(new JSONObject("{\"FLefa07D\": \"1234\", \"Px0mSVDU\": \"rewardedVideo\"}"));
    UnityAdsListener.getInstance().onUnityAdsReady("rewardedVideo");
    // Both adapters share one Events list, so two entries mean each adapter reported once.
    assertEquals(list("loaded", "loaded"), events);
  }

  @Test public void destroyStopsUnityEvents() throws Exception {
    final List<String> reached = new ArrayList<>();
    UnityRewardedAdapter adapter = new UnityRewardedAdapter(activity) {
      // Records whether a Unity start event still reaches the adapter after destroy.
      @Override public void onStart(String placement) {
        reached.add(placement);
        super.onStart(placement);
      }
    };
    Events events = Events.on(adapter);
    adapter.loadAd(new JSONObject("{\"FLefa07D\": \"1234\", \"Px0mSVDU\": \"rewardedVideo\"}"));
    adapter.destroy();
    adapter.show();
    // An empty list shows that no start event reached the adapter through show after destroy.
    assertEquals(list(), reached);
    // A direct call still runs, but destroy cleared the listener, so only the earlier "loaded"
    // remains.
    adapter.onStart("rewardedVideo");
    assertEquals(list("loaded"), events);
  }
}
