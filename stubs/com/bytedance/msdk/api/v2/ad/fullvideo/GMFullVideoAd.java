/*
 * Stand-in for the ad SDK, which no registry serves: just what this app calls, with no network
 * and no real ads.
 */
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.StandInAd;

public class GMFullVideoAd extends StandInAd {

    private GMFullVideoAdLoadCallback loadCallback;
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMFullVideoAdLoadCallback callback) {
        loadCallback = callback;
        load();
    }

    @Override
    protected void onLoaded() {
        // Both callbacks fire at once in this stub, while the real SDK calls the cached one only
        // after the video downloads, which may come later.
        loadCallback.onFullVideoAdLoad();
        loadCallback.onFullVideoCached();
    }

    @Override
    protected void onLoadFailed(AdError adError) {
        loadCallback.onFullVideoLoadFail(adError);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        boolean shown = showWindow(activity, new Runnable() {
            @Override
            public void run() {
                listener.onFullVideoAdClosed();
            }
        });
        if (shown) {
            listener.onFullVideoAdShow();
        } else {
            listener.onFullVideoAdShowFail(new AdError(-2, "ad not ready or activity finishing"));
        }
    }
}
