/*
 * Stand-in for the ad SDK, which no registry serves: just what this app calls, with no network
 * and no real ads.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.StandInAd;

/**
 * The banner is a plain solid placeholder view; onAdShow fires when it is attached to a window.
 */
public class GMBannerAd extends StandInAd {

    private static final String TAG = "GMBannerAd";

    private GMBannerAdListener listener;
    private GMBannerAdLoadCallback loadCallback;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMBannerAdLoadCallback callback) {
        loadCallback = callback;
        load();
    }

    @Override
    protected void onLoaded() {
        bannerView = new View(activity);
        bannerView.setBackgroundColor(Color.rgb(255, 193, 7));
        bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                listener.onAdShow();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
        loadCallback.onAdLoaded();
    }

    @Override
    protected void onLoadFailed(AdError adError) {
        loadCallback.onAdFailedToLoad(adError);
    }

    public View getBannerView() {
        return bannerView;
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }
}
