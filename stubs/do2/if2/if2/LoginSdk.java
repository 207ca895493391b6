/*
 * Stand-in for the sign-in SDK, which no registry serves: just what this app calls, at the names
 * LoginFragment uses.
 */
package do2.if2.if2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import do2.if2.if2.for2.a_2;
import do2.if2.if2.if2.for2.d;
import do2.if2.if2.int2.f;
import do2.if2.if2.int2.j;
import do2.if2.if2.new2.new2.LoginFragment;

/**
 * The SDK's start, which the app calls.
 */
public class LoginSdk {

    private static final String TAG = "LoginSdk";

    /**
     * Keeps the app key and, standing in for the server's answer, the app's own label and icon.
     * An empty key leaves the app info unset.
     */
    public static void init(Context context, String appKey) {
        a_2.b = appKey;
        j.a_2.a.b_3 = null;
        if (TextUtils.isEmpty(appKey)) {
            d.a(TAG, "empty app key");
            return;
        }
        ApplicationInfo appInfo = context.getApplicationInfo();
        f info = new f();
        info.a = appInfo.loadLabel(context.getPackageManager()).toString();
        info.b = appInfo.icon;
        j.a_2.a.b_3 = info;
    }

    public static void login(Activity activity) {
        activity.getFragmentManager().beginTransaction().add(new LoginFragment(), "login").commit();
    }
}
