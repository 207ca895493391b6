/*
 * Stand-in for the ad SDK, which no registry serves: just what this app calls, with no network
 * and no real ads.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.StandInAd;

public class GMInterstitialFullAd extends StandInAd {

    private GMInterstitialFullAdLoadCallback loadCallback;
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMInterstitialFullAdLoadCallback callback) {
        loadCallback = callback;
        load();
    }

    @Override
    protected void onLoaded() {
        // Both callbacks fire at once in this stub, while the real SDK calls the cached one only
        // after the ad's media downloads, which may come later.
        loadCallback.onInterstitialFullAdLoad();
        loadCallback.onInterstitialFullCached();
    }

    @Override
    protected void onLoadFailed(AdError adError) {
        loadCallback.onInterstitialFullLoadFail(adError);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        boolean shown = showWindow(activity, new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialFullClosed();
            }
        });
        if (shown) {
            listener.onInterstitialFullShow();
        } else {
            listener.onInterstitialFullShowFail(new AdError(-2, "ad not ready or activity finishing"));
        }
    }
}
