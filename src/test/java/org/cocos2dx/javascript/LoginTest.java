/*
 * Checks the sign-in that consent starts. After the looper runs, the app launches an authorize
 * activity for a result, passing the app key, the app's label and icon, and a signature. The test
 * then feeds back results and reads the outcome through f.a_2.a: one complete answer succeeds, and
 * each other case gives its own failure code.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.idle;
import static org.cocos2dx.javascript.AppActivityTest.startAndConfirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import do2.if2.if2.LoginSdk;
import do2.if2.if2.new2.f;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Builds a result's data intent with the four user extras; the case with an empty type shows
     * it is reported as 2004.
     */
    private static Intent answer(String id, String token, String type, String nick) {
        return new Intent().putExtra("user_info_sdk_id", id).putExtra("user_info_sdk_token", token)
                .putExtra("user_info_sdk_type", type).putExtra("user_info_sdk_nick", nick);
    }

    @Test
    public void confirmLaunchesTheAuthorizeActivityAndASuccessReachesTheSdk() {
        AppActivity activity = startAndConfirm();
        // idle lets the fragment that login committed start and launch the authorize activity.
        idle();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(new ComponentName("com.xmcy.hykb", "com.xmcy.hykb.app.ui.mine.AuthorizeUserActivity"),
                login.intent.getComponent());
        // The result is matched to the launch by this request code, expected as 1001.
        assertEquals(1001, login.requestCode);
        Bundle extras = login.intent.getExtras();
        assertEquals(GameEnvironment.LoginAppKey, extras.getString("app_id"));
        // app_name and app_icon carry the label and icon that init read from the app info.
        assertEquals("Robot", extras.getString("app_name"));
        assertEquals(android.R.drawable.sym_def_app_icon, extras.getInt("app_icon"));
        // sign_info must be filled, which needs the package signature AppActivityTest.start sets.
        assertFalse(TextUtils.isEmpty(extras.getString("sign_info")));
        assertEquals("login_from_purchasesdk", extras.getString("user_info_sdk_quest"));

        // Result code 100 with all four extras is the one case expected as success, with the id
        // carried through as userId.
        shadowOf(activity).receiveResult(login.intent, 100, answer("42", "token", "type", "nick"));
        assertTrue(f.a_2.a.success);
        assertEquals("42", f.a_2.a.userId);
    }

    private static void assertReported(int resultCode, Intent data, int reported) {
        // Each call starts a new activity, so the four cases never share a pending launch.
        AppActivity activity = startAndConfirm();
        idle();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, resultCode, data);
        assertFalse(f.a_2.a.success);
        assertEquals(reported, f.a_2.a.code);
    }

    @Test
    public void incompleteRefusedAndOtherAnswersAreReportedAsFailures() {
        // 100 with an empty type gives 2004; 2002 with a failure message passes through as 2002; a
        // cancel gives 2003, and so does 100 with no data.
        assertReported(100, answer("42", "token", "", "nick"), 2004);
        assertReported(2002, new Intent().putExtra("user_info_sdk_failmsg", "refused"), 2002);
        assertReported(Activity.RESULT_CANCELED, new Intent(), 2003);
        assertReported(100, null, 2003);
    }

    @Test
    public void withoutAnAppKeyNothingIsLaunched() {
        // Started without confirm, so no earlier login runs; init with an empty key then leaves
        // nothing to launch, even after idle.
        AppActivity activity = AppActivityTest.start();
        LoginSdk.init(activity, "");
        LoginSdk.login(activity);
        idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
