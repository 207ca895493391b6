/*
 * Connects the game's scripts to ads and login through one static handle to the live activity.
 * onCreate sets that handle and opens the consent dialog. Only the dialog's confirm callback
 * creates the three containers and starts the sign-in, so every static show or hide relies on
 * onCreate having run and on consent having been given. The static methods move to the UI thread
 * before they touch a container. The banner is the only container kept in step with the activity's
 * pause and resume, and only once it exists.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import do2.if2.if2.LoginSdk;

/**
 * The game's start. It asks for privacy consent first; on consent it builds the ad containers and
 * starts the login. The game's scripts call the static methods, which run on the UI thread.
 */
public class AppActivity extends Activity implements PrivacyPolicyDialogUtil.OnAlertDialogButtonClickListener {

    private static final String TAG = "AppActivity";

    /**
     * Set in onCreate to the newest instance; the static entry points reach the containers only
     * through it.
     */
    public static AppActivity appActivity;

    /**
     * Null until privacypolicyConfirm runs; package-private so the tests in this package can read
     * each container and its status.
     */
    BannerAdContainer bannerAdContainer;
    InsertAdContainer insertAdContainer;
    FullVideoAdContainer fullVideoAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appActivity = this;
        // The activity is both the dialog's context and the listener whose two callbacks follow.
        PrivacyPolicyDialogUtil.openAlertDialog(this, this);
    }

    @Override
    public void toPrivacypolicyUrl() {
        // Opens the policy page in whichever app handles a view intent; AppActivityTest shows the
        // consent dialog stays open meanwhile.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GameEnvironment.PrivacyPolicyUrl)));
    }

    @Override
    public void privacypolicyConfirm() {
        Log.i(TAG, "privacypolicyConfirm");
        // Each container gets only its ad code id; AdContainersTest shows that building one starts
        // a load, whose answer arrives later on the main looper.
        bannerAdContainer = new BannerAdContainer(GameEnvironment.GroMoreBannerAdId);
        insertAdContainer = new InsertAdContainer(GameEnvironment.GroMoreInterstitialAdId);
        fullVideoAdContainer = new FullVideoAdContainer(GameEnvironment.GroMoreFullVideoAdId);

        // init keeps the app key before login uses it; LoginTest shows that a login after an empty
        // key launches nothing.
        LoginSdk.init(this, GameEnvironment.LoginAppKey);
        LoginSdk.login(this);
    }

    /**
     * dx and dy choose where the banner sits: AdContainersTest expects right and bottom gravity
     * for 1 and 1, and left and top for -1 and 0. runOnUiThread runs the body at once when called
     * on the UI thread and posts it otherwise.
     */
    public static void showBannerAd(final int dx, final int dy, final int offsetX, final int offsetY) {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                appActivity.bannerAdContainer.show(dx, dy, offsetX, offsetY);
            }
        });
    }

    /**
     * AdContainersTest shows that hiding removes the banner from the content view.
     */
    public static void hideBannerAd() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                appActivity.bannerAdContainer.hide();
            }
        });
    }

    /**
     * AdContainersTest shows that after the ad is closed, the next call starts a new load instead
     * of showing.
     */
    public static void showInsertAd() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                appActivity.insertAdContainer.show();
            }
        });
    }

    /**
     * AdContainersTest shows that a call made while the load is pending plays the video once it
     * ends, and a call after a close or a failed show loads a new one.
     */
    public static void showFullVideoAd() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                appActivity.fullVideoAdContainer.show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The containers are built only after privacy consent.
        if (bannerAdContainer != null) {
            bannerAdContainer.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the banner follows pause and resume; the interstitial and video containers get no
        // lifecycle calls here.
        if (bannerAdContainer != null) {
            bannerAdContainer.onPause();
        }
    }
}
