/*
 * Stand-in for the sign-in SDK, which no registry serves: just what this app calls, at the names
 * LoginFragment uses.
 */
package do2.if2.if2.if2.for2;

import android.util.Log;

public class d {

    public static void a(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }
}
