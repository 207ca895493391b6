/*
 * Start-up helpers for the other Robolectric tests, plus one test of the consent flow. start
 * brings the activity through setup with a package signature in place, startAndConfirm also
 * presses confirm, and idle drains the main looper, where the ad loads and the login's start wait.
 * Tests call these in that order: start, confirm, then idle when queued work must finish.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;

import com.qimiaosenlin.robot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Starts the app, signed as an installer would sign it, so that the login can read the
     * signature.
     */
    static AppActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        // Written into the shadow package info before the activity is built, because the login
        // reads it only after consent.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("30820122")};
        // setup drives create, start and resume, so the consent dialog is already showing on
        // return.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Starts the app and agrees to the privacy policy. The ad loads and the login wait on the
     * main looper.
     */
    static AppActivity startAndConfirm() {
        AppActivity activity = start();
        // Confirm runs privacypolicyConfirm at once; only the work it queues waits for idle.
        ShadowDialog.getLatestDialog().findViewById(R.id.confromBtn).performClick();
        return activity;
    }

    static void idle() {
        // Runs the tasks queued on the main looper, which is where the ad loads and the login's
        // start wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startAsksForConsentThatOnlyConfirmCloses() {
        AppActivity activity = start();
        assertSame(activity, AppActivity.appActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog can't be cancelled, so back or an outside touch can't skip consent.
        assertFalse(shadowOf(dialog).isCancelable());

        // The policy link starts a view intent for the URL and leaves the dialog open.
        dialog.findViewById(R.id.goPrivacypolicy).performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(GameEnvironment.PrivacyPolicyUrl, policy.getDataString());
        assertTrue(dialog.isShowing());

        // Only confirm closes the dialog, and it builds the containers right away, before any
        // idle.
        dialog.findViewById(R.id.confromBtn).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(activity.bannerAdContainer);
        assertNotNull(activity.insertAdContainer);
        assertNotNull(activity.fullVideoAdContainer);
    }
}
