/*
 * Drives the three ad containers through AppActivity's static entry points under Robolectric. Each
 * test starts from a confirmed activity, so the loads that consent started are queued on the main
 * looper and end only when idle() drains it. Calling idle() before a show tests a ready ad;
 * leaving it out tests the path where a show waits for its load. Full-screen ads open as dialogs,
 * which closeLatestAd finds and closes.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.idle;
import static org.cocos2dx.javascript.AppActivityTest.startAndConfirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdContainersTest {

    private AppActivity activity;
    private ViewGroup content;

    @Before
    public void start() {
        activity = startAndConfirm();
        // The banner is attached under the activity's content view, so the tests count that view's
        // children.
        content = (ViewGroup) activity.findViewById(android.R.id.content);
    }

    /** Presses the close button of the full-screen ad window that shows last. */
    private static Dialog closeLatestAd() {
        Dialog window = ShadowDialog.getLatestDialog();
        assertTrue(window.isShowing());
        ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0).performClick();
        idle();
        return window;
    }

    @Test
    public void bannerShowsWhereAskedWithItsCloseButtonThenHides() {
        // Idle first so the queued loads end and the banner is ready; the show then runs at once
        // because the test is on the UI thread.
        idle();
        AppActivity.showBannerAd(1, 1, 0, 0);
        // The banner's frame is the content's first child, and the container's close button sits
        // inside it.
        FrameLayout banner = (FrameLayout) content.getChildAt(0);
        assertEquals(Gravity.RIGHT | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertSame(banner, activity.bannerAdContainer.closeBtn.getParent());

        // A second show with new directions moves the same frame instead of adding another: still
        // one child, now left and top.
        AppActivity.showBannerAd(-1, 0, 0, 0);
        assertEquals(1, content.getChildCount());
        assertEquals(Gravity.LEFT | Gravity.TOP, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        AppActivity.hideBannerAd();
        assertEquals(0, content.getChildCount());

        // The resume during setup came before consent, when there was no banner, so only this
        // pause and this resume log under the banner's tag: 2 entries.
        activity.onPause();
        activity.onResume();
        assertEquals(2, ShadowLog.getLogsForTag("GMBannerAd").size());
    }

    @Test
    public void interstitialShowsAndClosingMakesTheNextShowLoadANewOne() {
        idle();
        AppActivity.showInsertAd();
        // Closing dismisses the window and leaves the status at ERROR; the next show then starts a
        // load (LOADING) that idle completes (LOADED).
        assertFalse(closeLatestAd().isShowing());
        assertEquals(AdStatus.ERROR, activity.insertAdContainer.status);

        AppActivity.showInsertAd();
        assertEquals(AdStatus.LOADING, activity.insertAdContainer.status);
        idle();
        assertEquals(AdStatus.LOADED, activity.insertAdContainer.status);
    }

    @Test
    public void fullVideoPlaysAndClosingMakesTheNextShowLoadAndPlayANewOne() {
        idle();
        AppActivity.showFullVideoAd();
        // Kept to prove that the next show opens a different window.
        Dialog first = closeLatestAd();

        // The new load is pending, so the show waits; idle ends the load and the waiting show
        // plays.
        AppActivity.showFullVideoAd();
        assertEquals(AdStatus.LOADING, activity.fullVideoAdContainer.status);
        idle();
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showsMadeWhileLoadingAreReplayedWhenTheLoadEnds() {
        // No idle yet, so the loads from consent are pending and these shows must wait: no banner
        // is attached and the latest window is still the consent dialog.
        AppActivity.showBannerAd(0, 0, 0, 0);
        AppActivity.showFullVideoAd();
        assertEquals(0, content.getChildCount());
        Dialog consent = ShadowDialog.getLatestDialog();

        // Draining the looper ends the loads and replays both shows.
        idle();
        assertEquals(1, content.getChildCount());
        assertNotSame(consent, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bannerCloseButtonRemovesItAndTheNextShowLoadsAnew() {
        idle();
        AppActivity.showBannerAd(0, 0, 0, 0);
        // Clicking the close button removes the banner at once, with no idle.
        activity.bannerAdContainer.closeBtn.performClick();
        assertEquals(0, content.getChildCount());

        AppActivity.showBannerAd(0, 0, 0, 0);
        assertEquals(AdStatus.LOADING, activity.bannerAdContainer.status);
        idle();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void anEmptyCodeIdFailsTheLoadSoTheNextShowLoadsAgain() {
        // Built directly with empty code ids; each constructor starts a load that fails once idle
        // runs.
        BannerAdContainer banner = new BannerAdContainer("");
        InsertAdContainer insert = new InsertAdContainer("");
        FullVideoAdContainer video = new FullVideoAdContainer("");
        idle();
        assertEquals(AdStatus.ERROR, banner.status);
        assertEquals(AdStatus.ERROR, insert.status);
        assertEquals(AdStatus.ERROR, video.status);

        // A show after a failed load starts a new load instead of showing.
        banner.show(0, 0, 0, 0);
        insert.show();
        video.show();
        assertEquals(AdStatus.LOADING, banner.status);
        assertEquals(AdStatus.LOADING, insert.status);
        assertEquals(AdStatus.LOADING, video.status);
    }

    @Test
    public void aFailedVideoShowMakesTheNextShowLoadAnew() {
        idle();
        // A finishing activity makes the video show fail, which sets ERROR; the next show then
        // loads anew.
        activity.finish();
        AppActivity.showFullVideoAd();
        assertEquals(AdStatus.ERROR, activity.fullVideoAdContainer.status);

        AppActivity.showFullVideoAd();
        assertEquals(AdStatus.LOADING, activity.fullVideoAdContainer.status);
    }
}
