/*
 * Loads a full-screen video ad through AdFullVideoManager and shows it over
 * AppActivity.appActivity. show marks a pending show; if the ad is LOADED and ready, it attaches a
 * listener and displays the ad, and otherwise it starts a load unless one is already running.
 * onFullVideoAdLoad calls show again while isShowing is set. A display failure or closing the ad
 * resets status to ERROR and clears isShowing, so the next show loads a new ad.
 */
package org.cocos2dx.javascript;

import android.support.annotation.NonNull;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;

import org.cocos2dx.javascript.manager.AdFullVideoManager;

public class FullVideoAdContainer extends BaseAdContainer {

    String TAG = "xxx";

    private boolean success;

    private boolean isShowing;

    AdFullVideoManager mAdFullVideoManager = new AdFullVideoManager(AppActivity.appActivity, new GMFullVideoAdLoadCallback() {
        @Override
        public void onFullVideoLoadFail(AdError adError) {
            // A failed load is not retried here. isShowing stays set, so if a later show starts a
            // new load, that load's success displays the ad.
            status = AdStatus.ERROR;
            Log.i(TAG, "onFullVideoLoadFail....全屏加载失败！");
            mAdFullVideoManager.printLoadFailAdnInfo();
            Log.i(TAG, "全屏广告加载失败 ready  1 load FullVideo ad error : " + adError.code + ", " + adError.message);
        }

        @Override
        public void onFullVideoAdLoad() {
            status = AdStatus.LOADED;
            Log.i(TAG, "onFullVideoAdLoad....加载成功！");
            if(isShowing){
                show();
            }
        }

        @Override
        public void onFullVideoCached() {
            Log.i(TAG, "onFullVideoCached....缓存成功！");
        }

    });

    public FullVideoAdContainer(String codeId) {
        super("视频", codeId);
        // Loading starts at construction, so the first show may find the ad LOADED.
        load();
    }


    private void load() {
        status = AdStatus.LOADING;
        mAdFullVideoManager.loadAdWithCallback(codeId, 1);
    }

    public void show() {
        success = false;
        isShowing = true;
        if(status == AdStatus.LOADED ){
            // A LOADED ad that is missing or not ready is reloaded instead of shown; isShowing
            // stays true, so the reload's success shows it.
            if (mAdFullVideoManager.getFullVideoAd() == null || !mAdFullVideoManager.getFullVideoAd().isReady()) {
                load();
                return;
            }
            
            // The listener is set before showFullAd so that close and display-failure events reach
            // destroyAd.
            mAdFullVideoManager.getFullVideoAd().setFullVideoAdListener(new GMFullVideoAdListener() {
                @Override
                public void onFullVideoAdShow() {
                    Log.i(TAG, "onFullVideoAdShow");
                }

                @Override
                public void onFullVideoAdShowFail(AdError adError) {
                    Log.i(TAG, "onFullVideoAdShowFail");
                    destroyAd();
                }

                @Override
                public void onFullVideoAdClick() {
                }

                @Override
                public void onFullVideoAdClosed() {
                    destroyAd();
                }

                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onVideoError() {
                    //视频播放失败
                }

                @Override
                public void onRewardVerify(@NonNull RewardItem rewardItem) {
                }

                @Override
                public void onSkippedVideo() {
                }
            });
            mAdFullVideoManager.getFullVideoAd().showFullAd(AppActivity.appActivity);

            mAdFullVideoManager.printSHowAdInfo();

        }else if (status!=AdStatus.LOADING) {
            load();
        }


    }



    /**
     * Status becomes ERROR without releasing the ad object, so the next show loads a new one.
     */
    private void destroyAd() {
        status = AdStatus.ERROR;
        isShowing = false;
    }


}
