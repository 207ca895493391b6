/*
 * Stand-in for the sign-in SDK, which no registry serves: just what this app calls, at the names
 * LoginFragment uses.
 */
package do2.if2.if2.new2;

import android.util.Log;

/**
 * The SDK's one instance; it keeps the last login result and logs it.
 */
public class f {

    private static final String TAG = "login";

    public boolean success;
    public int code;
    public String userId;

    public static class a_2 {
        public static final f a = new f();
    }

    public void a(boolean success, int code) {
        this.success = success;
        this.code = code;
        this.userId = null;
        Log.i(TAG, "login failed: " + code);
    }

    public void a(String id, String nick, String type, String token) {
        this.success = true;
        this.code = 0;
        this.userId = id;
        Log.i(TAG, "login success: " + id + ", " + nick + ", " + type);
    }
}
