/*
 * Keeps the load callback given at construction and passes it to each new interstitial ad; callers
 * learn the outcome through that callback and fetch the ad with getGMInterstitialFullAd to show
 * it.
 */
package org.cocos2dx.javascript.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

/**
 * Loads interstitial ads through the ad SDK. Every load makes a new ad for the code id, so a shown
 * ad is never reused.
 */
public class AdInterstitialFullManager {

    private static final String TAG = "AdInterstitialFull";

    private Activity mActivity;
    private GMInterstitialFullAdLoadCallback mInterstitialFullAdLoadCallback;
    private GMInterstitialFullAd mInterstitialFullAd;
    /**
     * The code id of the latest load, kept only for the log lines.
     */
    private String mAdUnitId;

    public AdInterstitialFullManager(Activity activity, GMInterstitialFullAdLoadCallback interstitialFullAdLoadCallback) {
        mActivity = activity;
        mInterstitialFullAdLoadCallback = interstitialFullAdLoadCallback;
    }

    public GMInterstitialFullAd getGMInterstitialFullAd() {
        // Null until the first load, then the latest ad whether or not its load has ended.
        return mInterstitialFullAd;
    }

    public void loadAdWithCallback(String adUnitId) {
        mAdUnitId = adUnitId;
        mInterstitialFullAd = new GMInterstitialFullAd(mActivity, adUnitId);
        mInterstitialFullAd.loadAd(mInterstitialFullAdLoadCallback);
    }

    public void printLoadFailAdnInfo() {
        Log.i(TAG, "interstitial load failed, code id: " + mAdUnitId);
    }

    public void printSHowAdInfo() {
        // Reads mInterstitialFullAd, so call this only after a load has started.
        Log.i(TAG, "interstitial shown, code id: " + mAdUnitId + ", ready: " + mInterstitialFullAd.isReady());
    }
}
