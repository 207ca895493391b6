/*
 * Keeps the load callback given at construction and passes it to each new full-video ad; callers
 * learn the outcome through that callback and fetch the ad with getFullVideoAd to show it.
 */
package org.cocos2dx.javascript.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;

/**
 * Loads full-screen video ads through the ad SDK. Every load makes a new ad for the code id, so a
 * shown ad is never reused.
 */
public class AdFullVideoManager {

    private static final String TAG = "AdFullVideoManager";

    private Activity mActivity;
    private GMFullVideoAdLoadCallback mFullVideoAdLoadCallback;
    private GMFullVideoAd mGMFullVideoAd;
    private String mAdUnitId;
    /**
     * Stored only so the failure log can report it; the ad is built without it.
     */
    private int mOrientation;

    public AdFullVideoManager(Activity activity, GMFullVideoAdLoadCallback fullVideoAdLoadCallback) {
        mActivity = activity;
        mFullVideoAdLoadCallback = fullVideoAdLoadCallback;
    }

    public GMFullVideoAd getFullVideoAd() {
        // Null until the first load, then the latest ad whether or not its load has ended.
        return mGMFullVideoAd;
    }

    public void loadAdWithCallback(String adUnitId, int orientation) {
        mAdUnitId = adUnitId;
        mOrientation = orientation;
        mGMFullVideoAd = new GMFullVideoAd(mActivity, adUnitId);
        mGMFullVideoAd.loadAd(mFullVideoAdLoadCallback);
    }

    public void printLoadFailAdnInfo() {
        Log.i(TAG, "full video load failed, code id: " + mAdUnitId + ", orientation: " + mOrientation);
    }

    public void printSHowAdInfo() {
        // Reads mGMFullVideoAd, so call this only after a load has started.
        Log.i(TAG, "full video shown, code id: " + mAdUnitId + ", ready: " + mGMFullVideoAd.isReady());
    }
}
