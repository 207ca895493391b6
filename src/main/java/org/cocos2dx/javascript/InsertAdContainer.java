/*
 * Loads an interstitial full-screen ad through AdInterstitialFullManager and displays it on
 * AppActivity.appActivity when show is called. The load callbacks move status from LOADING to
 * LOADED or ERROR. show displays a LOADED, ready ad after attaching a listener, and otherwise
 * starts a load unless one is already running. Closing the ad sets status to ERROR, so the next
 * show loads a fresh one.
 */
package org.cocos2dx.javascript;

import android.support.annotation.NonNull;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

import org.cocos2dx.javascript.manager.AdInterstitialFullManager;

public class InsertAdContainer extends BaseAdContainer {

    String TAG = "xxx";

    /**
     * isShowing starts false and is written only by destroyAd; show never sets it, so
     * onInterstitialFullAdLoad does not display the ad by itself.
     */
    private boolean isShowing = false;

    private AdInterstitialFullManager mAdInterstitialFullManager = new AdInterstitialFullManager(AppActivity.appActivity, new GMInterstitialFullAdLoadCallback() {

        @Override
        public void onInterstitialFullLoadFail(@NonNull AdError adError) {

            // A failed load is not retried here; the next show sees ERROR and starts one.
            status = AdStatus.ERROR;
            Log.i(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
            mAdInterstitialFullManager.printLoadFailAdnInfo();
        }

        @Override
        public void onInterstitialFullAdLoad() {
            status = AdStatus.LOADED;
            Log.i(TAG, "load interaction ad success ! ");
            if (isShowing) {
                show();
            }
        }

        @Override
        public void onInterstitialFullCached() {
            Log.i(TAG, "onFullVideoCached....缓存成功！");
        }

    });

    public InsertAdContainer(String codeId) {
        super("插屏", codeId);
        // Loading starts in the constructor, so a later show may find the ad already LOADED.
        load();
    }

    private void load() {
        status = AdStatus.LOADING;
        mAdInterstitialFullManager.loadAdWithCallback(codeId);
    }


    public void show() {

        Log.i(TAG, "status=" + status);

        // During LOADING, show does nothing: no load starts, and because isShowing stays false,
        // the finished load does not display the ad, so show must be called again.
        if (status == AdStatus.LOADED) {
            // A LOADED ad that is missing or not ready triggers a reload instead of being shown.
            if (mAdInterstitialFullManager.getGMInterstitialFullAd() == null || !mAdInterstitialFullManager.getGMInterstitialFullAd().isReady()) {
                load();
                return;
            }
            mAdInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
                @Override
                public void onInterstitialFullShow() {
                    //插屏广告视频开始播放
                    Log.i(TAG, "onInterstitialFullShow");
                }

                // A display failure only logs and leaves status LOADED, so the next show checks
                // the same ad's readiness again.
                @Override
                public void onInterstitialFullShowFail(@NonNull AdError adError) {
                    //插屏广告视频播放异常
                    Log.i(TAG, "onInterstitialFullShowFail");
                }

                @Override
                public void onInterstitialFullClick() {
                    Log.i(TAG, "onInterstitialFullClick");
                }

                // After a successful show, closing the ad is the only route back to ERROR and
                // therefore to a new load.
                @Override
                public void onInterstitialFullClosed() {
                    //插屏广告视频关闭
                    destroyAd();
                    Log.i(TAG, "onInterstitialFullClosed");
                }

                @Override
                public void onVideoComplete() {
                    Log.i(TAG, "onVideoComplete");
                }

                @Override
                public void onVideoError() {
                    Log.i(TAG, "onVideoError");
                }

                @Override
                public void onSkippedVideo() {
                    Log.i(TAG, "onSkippedVideo");
                }

                @Override
                public void onAdOpened() {
                    Log.i(TAG, "onAdOpened");
                }

                @Override
                public void onAdLeftApplication() {
                    Log.i(TAG, "onAdLeftApplication");
                }

                @Override
                public void onRewardVerify(@NonNull RewardItem rewardItem) {
                    Log.i(TAG, "onRewardVerify");
                }
            });
            mAdInterstitialFullManager.getGMInterstitialFullAd().showAd(AppActivity.appActivity);

            mAdInterstitialFullManager.printSHowAdInfo();

        } else if (status != AdStatus.LOADING) {
            load();
        }
    }


    /**
     * Status is reset without releasing the ad object.
     */
    private void destroyAd() {
        status = AdStatus.ERROR;
        isShowing = false;
    }
}
