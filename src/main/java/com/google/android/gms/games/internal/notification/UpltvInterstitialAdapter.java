/*
 * Connects the UP ads SDK's interstitial to AdAdapter. internalLoadAd initializes the SDK if
 * needed and creates one UPInterstitialAd for the first non-empty placement id. It then reports a
 * ready ad at once, or starts a load whose callback reports either success or code 3. Display,
 * click and close events from the ad's listener are forwarded to the matching base callbacks.
 */
package com.google.android.gms.games.internal.notification;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.up.ads.UPAdsSdk;
import com.up.ads.UPInterstitialAd;
import com.up.ads.wrapper.interstitial.UPInterstitialAdListener;
import com.up.ads.wrapper.interstitial.UPInterstitialLoadCallback;
import com.vungle.AdAdapter;

import org.json.JSONObject;

public class UpltvInterstitialAdapter extends AdAdapter
    implements UPInterstitialAdListener {

  private UPInterstitialAd interstitialAd;

  @Keep
  public UpltvInterstitialAdapter(Context context) {
    super(context);
  }

  @Override protected void internalLoadAd(JSONObject config) {

    String placementId = config.optString("k7VNDmZu");

    // UP SDK Init
    if (!UPAdsSdk.isInited()) {
      UPAdsSdk.init(getContext(), UPAdsSdk.UPAdsGlobalZone.UPAdsGlobalZoneAuto);
    }

    if (!TextUtils.isEmpty(placementId)) {
      // The ad is created once; later loads reuse it even if the config gives a different
      // placement id.
      if (interstitialAd == null) {
        interstitialAd = new UPInterstitialAd((Activity) getContext(), placementId);
        interstitialAd.setUpInterstitialAdListener(this);
      }
    }

    if (interstitialAd != null) {
      if (interstitialAd.isReady()) {
        onAdLoaded();
      } else {
        interstitialAd.load(new UPInterstitialLoadCallback() {
          @Override public void onLoadFailed(String placement) {
            onAdLoadFailed(3);
          }

          @Override public void onLoadSuccessed(String placement) {
            onAdLoaded();
          }
        });
      }
    } else {
      // Reached when no placement id has ever been given, since the field is then still null.
      onAdLoadFailed(3);
    }
  }

  @Override public boolean isLoaded() {
    if (interstitialAd != null) {
      return interstitialAd.isReady();
    }
    return false;
  }

  @Override public void show() {
    if (interstitialAd != null) {
      interstitialAd.show();
    }
  }

  @Override public void onClicked() {
    onAdClicked();
  }

  @Override public void onClosed() {
    onAdClosed();
  }

  @Override public void onDisplayed() {
    onAdDisplayed();
  }
}
