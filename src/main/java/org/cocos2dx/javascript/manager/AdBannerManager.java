/*
 * Keeps the listener and load callback given at construction and hands both to each new ad.
 * Callers learn the load's outcome through their own callback and then fetch the ad with
 * getBannerAd, while pause and resume go to whichever ad is current.
 */
package org.cocos2dx.javascript.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;

/**
 * Loads banner ads through the ad SDK. Every load makes a new ad for the code id, so a destroyed
 * ad is never reused.
 */
public class AdBannerManager {

    private static final String TAG = "AdBannerManager";

    private Activity mActivity;
    private GMBannerAdLoadCallback mBannerAdLoadCallback;
    private GMBannerAdListener mBannerAdListener;
    private GMBannerAd mBannerViewAd;
    private String mAdUnitId;

    /**
     * The last argument is accepted and not used; its one caller passes null.
     */
    public AdBannerManager(Activity activity, GMBannerAdLoadCallback bannerAdLoadCallback, GMBannerAdListener bannerAdListener, Object unused) {
        mActivity = activity;
        mBannerAdLoadCallback = bannerAdLoadCallback;
        mBannerAdListener = bannerAdListener;
    }

    /**
     * Null until the first load, then the latest ad, even while its load is pending.
     */
    public GMBannerAd getBannerAd() {
        return mBannerViewAd;
    }

    public void loadAdWithCallback(String adUnitId) {
        mAdUnitId = adUnitId;
        mBannerViewAd = new GMBannerAd(mActivity, adUnitId);
        // Attached before loadAd so the listener is in place for any event the new ad raises.
        mBannerViewAd.setAdBannerListener(mBannerAdListener);
        mBannerViewAd.loadAd(mBannerAdLoadCallback);
    }

    public void printLoadFailAdnInfo() {
        Log.i(TAG, "banner load failed, code id: " + mAdUnitId);
    }

    public void printLoadAdInfo() {
        // Reads mBannerViewAd, so call this only after a load has started.
        Log.i(TAG, "banner loaded, code id: " + mAdUnitId + ", ready: " + mBannerViewAd.isReady());
    }

    public void onResume() {
        // Pause and resume may arrive before any load, when no ad exists yet.
        if (mBannerViewAd != null) {
            mBannerViewAd.onResume();
        }
    }

    public void onPause() {
        if (mBannerViewAd != null) {
            mBannerViewAd.onPause();
        }
    }
}
