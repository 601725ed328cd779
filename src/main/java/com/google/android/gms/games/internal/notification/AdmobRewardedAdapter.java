/*
 * Adapts the Google Mobile Ads rewarded video singleton to the RewardedAdAdapter callbacks.
 * internalLoadAd reads an ad unit id from the config, gets the shared RewardedVideoAd on first use
 * and registers this object as its listener, then either reports an ad that is already loaded or
 * requests one. The SDK's listener events are forwarded to onAdLoaded, onAdLoadFailed,
 * onRewardSuccess, onAdClosed and onAdDisplayed. show and isLoaded read the same field, so neither
 * has any effect until a load has created it.
 */
package com.google.android.gms.games.internal.notification;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.facebook.ads.internal.rewarded.RewardedAdAdapter;
import com.google.ads.consent.AdmobHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import org.json.JSONObject;

public class AdmobRewardedAdapter extends RewardedAdAdapter implements RewardedVideoAdListener {

    /**
     * Null until internalLoadAd first sees a non-empty id; created once and reused by later loads.
     */
    private RewardedVideoAd rewardedVideoAd;

    @Keep
    public AdmobRewardedAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject config) {
        // optString gives an empty string when the key is absent, and an empty id makes the whole
        // load a no-op that reports no callback at all.
        String id = config.optString("Px0mSVDU");
        if (!TextUtils.isEmpty(id)) {
            if (rewardedVideoAd == null) {
                rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
                rewardedVideoAd.setRewardedVideoAdListener(this);
            }
            if (rewardedVideoAd.isLoaded()) {
                onAdLoaded();
            } else {
                // With no connected network, failure code 3 is reported without sending a
                // request.
                if (AdmobHelper.isNetworkConnected(getContext())) {
                    rewardedVideoAd.loadAd(id, new AdRequest.Builder().build());
                } else {
                    onAdLoadFailed(3);
                }
            }
        }
    }

    @Keep
    @Override
    public boolean isLoaded() {
        return rewardedVideoAd != null && rewardedVideoAd.isLoaded();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        onRewardSuccess();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        onAdClosed();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // The SDK error code is mapped through AdmobHelper.toFailureCode before being reported.
        onAdLoadFailed(AdmobHelper.toFailureCode(errorCode));
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        onAdLoaded();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        onAdDisplayed();
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    public void onRewardedVideoCompleted() {

    }

    @Keep
    @Override
    public void show() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.show();
        }
    }
}
