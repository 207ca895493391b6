/*
 * Loads one banner ad through AdBannerManager and places it in a FrameLayout added to the
 * activity's content view, with a close button on top. Two flags drive it: status, inherited from
 * BaseAdContainer, and isShowing. show records the requested position and either attaches the
 * ready ad or starts a load. onAdLoaded calls show again with the saved position while a show is
 * pending. A load failure, the ad's close event, the close button and hide all detach and drop the
 * container and set status to ERROR, so the next show starts a fresh load.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.qimiaosenlin.robot.R;

import org.cocos2dx.javascript.manager.AdBannerManager;

public class BannerAdContainer extends BaseAdContainer {

    String TAG = "xxx";

    private long bannerTimerLimit = 30*1000;
    private boolean isShowing;
    private FrameLayout mContainer;
    private View adView;
    private long lastTime = 0;
    /**
     * These hold the last position passed to show. dx and dy choose the gravity in
     * getLayoutParams, and offsetX and offsetY are stored and passed back into show when a load
     * completes.
     */
    private int offsetY = 0;
    private int offsetX = 0;
    private int dy = 0;
    private int dx = 0;

    /**
     * A single button instance is reused across shows and styled with R.style.CloseButton.
     */
    Button closeBtn = new Button(new ContextThemeWrapper(AppActivity.appActivity, R.style.CloseButton), null, R.style.CloseButton);

    private AdBannerManager mAdBannerManager = new AdBannerManager(AppActivity.appActivity, new GMBannerAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(AdError adError) {
            Log.i(TAG, "load banner ad error : " + adError.code + ", " + adError.message);

            // A failed load goes through destroyAd, which leaves status ERROR, so a later show
            // starts a new load rather than waiting.
            status = AdStatus.ERROR;
            destroyAd();

            mAdBannerManager.printLoadFailAdnInfo();

        }

        @Override
        public void onAdLoaded() {
            Log.i(TAG, "banner load success ");

            status = AdStatus.LOADED;
            // A show requested while the ad was loading is completed here using the saved
            // position.
            if (isShowing) {
                show(dx, dy, offsetX, offsetY);
            }
            mAdBannerManager.printLoadAdInfo();
        }
    }, new GMBannerAdListener() {
        @Override
        public void onAdOpened() {
            Log.d(TAG, "onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            Log.i(TAG, "onAdLeftApplication");
        }

        @Override
        public void onAdClosed() {
            Log.i(TAG, "onAdClosed");
            // isShowing is cleared before teardown so a later onAdLoaded does not reopen the
            // banner.
            isShowing = false;
            destroyAd();
        }

        @Override
        public void onAdClicked() {
            Log.d(TAG, "onAdClicked");
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");

            try {
                AppActivity.appActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG, "endPrivacyPolicy");
                        // Removing the button first means reshowing into the same container never
                        // adds it twice, which would throw because it already has a parent.
                        mContainer.removeView(closeBtn);

                        mContainer.addView(closeBtn, getLayoutParamsForClose());
                        closeBtn.bringToFront();
                        // Clicking the button runs destroyAd, which removes the whole container,
                        // not just the button.
                        closeBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                destroyAd();
                            }
                        });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdShowFail(AdError adError) {
            Log.d(TAG, "onAdShowFail");
        }
    }, null);


    public BannerAdContainer(String codeId) {
        // Loading starts at construction, so the first show may already find the ad LOADED.
        super("横幅", codeId);
        load();
    }

    private void load() {
        status = AdStatus.LOADING;

        // Any previous container is detached and dropped, so each load gets a new empty
        // FrameLayout; the null check that follows therefore always creates one.
        if (mContainer != null) {
            ViewGroup parent = (ViewGroup) mContainer.getParent();
            if (parent != null) {
                parent.removeView(mContainer);
            }
            mContainer = null;
        }

        if (mContainer == null) {
            mContainer = new FrameLayout(AppActivity.appActivity);
        }

        mAdBannerManager.loadAdWithCallback(codeId);

    }



    /**
     * The position arguments are kept even when the ad isn't loaded, so onAdLoaded can reuse them.
     * While LOADING nothing else happens; any other state, or a LOADED ad whose container hide()
     * dropped while it loaded, triggers a reload. A shown banner is moved to the new place.
     */
    public void show(int dx, int dy, int offsetX, int offsetY) {

        isShowing = true;
        this.dx = dx;
        this.dy = dy;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // If the ad is null or not ready, show returns with an empty container and status still
        // LOADED, so the next show checks the same ad again instead of reloading.
        if(status == AdStatus.LOADED && mContainer != null){
            mContainer.removeAllViews();

            if (mAdBannerManager.getBannerAd() == null) {
                return;
            }

            if (!mAdBannerManager.getBannerAd().isReady()) {
                Log.i(TAG, "广告已经无效，建议重新请求");
                return;
            }
            adView = mAdBannerManager.getBannerAd().getBannerView();

            // A view that has a parent cannot be added again, so the container is detached before
            // addContentView; this lets repeated show calls move the banner to a new position.
            if (mContainer.getParent() != null) {
                ((ViewGroup) mContainer.getParent()).removeView(mContainer);
            }
            AppActivity.appActivity.addContentView(mContainer, getLayoutParams());
            mContainer.addView(adView);
        }else if (status!=AdStatus.LOADING) {
            load();
        }
    }


    /**
     * Unlike destroyAd, hide also clears isShowing, so a load still running will not display the
     * banner when it finishes; status becomes ERROR even when no container exists.
     */
    public void hide() {
        isShowing = false;
        if (mContainer != null) {
            ViewGroup parent = (ViewGroup) mContainer.getParent();
            if (parent != null) {
                mContainer.removeAllViews();
                parent.removeView(mContainer);
            }
            mContainer = null;
            adView = null;

            if(mAdBannerManager!=null&&mAdBannerManager.getBannerAd()!=null){
                mAdBannerManager.getBannerAd().destroy();
            }
        }
        status = AdStatus.ERROR;

    }

    /**
     * This is the same teardown as hide but leaves isShowing as it is. The ad is destroyed only
     * when a container exists.
     */
    private void destroyAd() {
        if (mContainer != null) {
            ViewGroup parent = (ViewGroup) mContainer.getParent();
            if (parent != null) {
                mContainer.removeAllViews();
                parent.removeView(mContainer);
            }
            mContainer = null;
            adView = null;

            if(mAdBannerManager!=null&&mAdBannerManager.getBannerAd()!=null){
                mAdBannerManager.getBannerAd().destroy();
            }
        }
        status = AdStatus.ERROR;
    }

    /**
     * This uses the same gravity mapping as getLayoutParams, but the width wraps its content
     * instead of being fixed.
     */
    private FrameLayout.LayoutParams getLayoutParamsAd() {
        final int width = FrameLayout.LayoutParams.WRAP_CONTENT;
        final int height = 250;

        int gravity = 0;
        switch (dx) {
            case -1:
                gravity |= Gravity.LEFT;
                break;
            case 0:
                gravity |= Gravity.CENTER_HORIZONTAL;
                break;
            case 1:
                gravity |= Gravity.RIGHT;
                break;
        }

        switch (dy) {
            case -1:
            case 0:
                gravity |= Gravity.TOP;
                break;
            case 1:
                gravity |= Gravity.BOTTOM;
                break;
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.gravity = gravity;


        return params;
    }

    /**
     * The box is a fixed 850x250 pixels. dx -1, 0 and 1 give LEFT, CENTER_HORIZONTAL and RIGHT; dy
     * -1 or 0 give TOP and 1 gives BOTTOM; any other value adds no bit for that axis. Example: dx
     * 0, dy 1 gives CENTER_HORIZONTAL|BOTTOM, a bottom-centred banner.
     */
    private FrameLayout.LayoutParams getLayoutParams() {
        final int width = 850;
        final int height = 250;

        int gravity = 0;
        switch (dx) {
            case -1:
                gravity |= Gravity.LEFT;
                break;
            case 0:
                gravity |= Gravity.CENTER_HORIZONTAL;
                break;
            case 1:
                gravity |= Gravity.RIGHT;
                break;
        }

        switch (dy) {
            case -1:
            case 0:
                gravity |= Gravity.TOP;
                break;
            case 1:
                gravity |= Gravity.BOTTOM;
                break;
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.gravity = gravity;


        return params;
    }

    /**
     * The close button is 48x48 pixels at the container's top-left, with 10-pixel left and top
     * margins; the constructor's gravity argument is overwritten by TOP|LEFT.
     */
    private FrameLayout.LayoutParams getLayoutParamsForClose() {
        final int width = 48;
        final int height = 48;
        int gravity = -2;


        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, gravity);
        params.gravity = Gravity.TOP | Gravity.LEFT;

        params.setMargins(10, 10, 48, 48);


        return params;
    }


    /**
     * Activity resume and pause are forwarded to AdBannerManager.
     */
    public void onResume() {
        if (mAdBannerManager != null) {
            mAdBannerManager.onResume();
        }
    }


    public void onPause() {
        if (mAdBannerManager != null) {
            mAdBannerManager.onPause();
        }
    }

}
