/*
 * Launches an authorization activity in another installed package as soon as the fragment is
 * created, then turns that activity's result into a success or failure call. startLogin reads an
 * auth-info object from j.a_2.a.b_3 and an app key from for2.a_2.b, and stops if either is
 * missing. Otherwise it builds an explicit Intent with the key, two auth-info fields and a value
 * derived from the SHA-1 of the host app's first signing certificate. onActivityResult handles
 * only request code 1001, the code used to launch, and passes either the four returned user fields
 * or a numeric failure code to new2.f.a_2.a.a.
 */
package do2.if2.if2.new2.new2;

import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import do2.if2.if2.int2.j;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LoginFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // startLogin runs on every onCreate, so a recreated fragment launches the activity again.
        startLogin();
    }

    public void startLogin() {
        /**
         * 在SDK初始化后 ，服务器数据获取成功的情况下才能唤醒登录部分
         */

        do2.if2.if2.int2.f authInfo = j.a_2.a.b_3;
        String appKey = do2.if2.if2.for2.a_2.b;

        // Both a non-null auth-info object and a non-empty app key are required; otherwise a
        // message is passed to d.a and nothing is launched.
        if(authInfo == null || TextUtils.isEmpty(appKey)){
            do2.if2.if2.if2.for2.d.a("login", "SDK未进行初始化或者SDK初始化配置信息获取失败！");
            return;
        }

        Intent mLaunchLoginActivityintent = new Intent();
        // An explicit component sends the Intent only to this activity; if that package is absent,
        // startActivityForResult throws ActivityNotFoundException.
        mLaunchLoginActivityintent.setComponent(new ComponentName("com.xmcy.hykb", "com.xmcy.hykb.app.ui.mine.AuthorizeUserActivity"));

        mLaunchLoginActivityintent.putExtra("app_id", appKey);
        mLaunchLoginActivityintent.putExtra("app_name", authInfo.a);
        mLaunchLoginActivityintent.putExtra("app_icon", authInfo.b);

        Context mActivityContext = getActivity();
        //取应用签名，计算其SHA1值
        PackageInfo sign = null;
        try {
            // GET_SIGNATURES fills PackageInfo.signatures for the host app's own package name, and
            // only the first entry is hashed.
            sign = mActivityContext.getPackageManager().getPackageInfo(mActivityContext.getApplicationContext().getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Signature[] signs = sign.signatures;
        Signature s = signs[0];
        byte[] sInfo = s.toByteArray();

        // If SHA1 is unavailable the string keeps this text, and the text is then used in place of
        // the digest.
        String encode = "error!";
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA1");
            if (digest != null) {
                byte[] temp = digest.digest(sInfo);
                StringBuilder builder = new StringBuilder();
                for (byte aTemp : temp) {
                    // OR-ing 0x100 forces three hex digits, so substring(1,3) always keeps two
                    // digits with a leading zero: byte 0x0A becomes 0x10A, "10a", then "0a"; byte
                    // -1 masks to 0xFF, becomes 0x1FF, "1ff", then "ff". A 20-byte SHA-1 gives 40
                    // lowercase characters.
                    int i = aTemp & 0xFF | 0x100;
                    builder.append(Integer.toHexString(i).substring(1, 3));
                }
                encode = builder.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        do2.if2.if2.if2.for2.d.b("m3839", encode);

        // The bytes of a fixed string go through for2.a_2.a with argument 2 and become a String;
        // the hex digest is appended, and b.c of the whole concatenation becomes sign_info.
        String requestSignInfoExtra = do2.if2.do2.do2.do2.if2.b.c(new String(do2.if2.if2.if2.for2.a_2.a("U0ZsTFFpdE1UMGRKVGcK".getBytes(), 2)) + encode);

        mLaunchLoginActivityintent.putExtra("sign_info", requestSignInfoExtra);
        mLaunchLoginActivityintent.putExtra("user_info_sdk_quest", "login_from_purchasesdk");   //后面是登录入口标识

        startActivityForResult(mLaunchLoginActivityintent, 1001);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 100 with data counts as success only when all four user fields are non-empty, and
        // failure code 2004 is reported otherwise. Result 2002 with data is forwarded as failure
        // 2002.
        if (requestCode == 1001) {
            if (resultCode == 100 && data != null) {

                String login_id = data.getStringExtra("user_info_sdk_id");
                String login_token = data.getStringExtra("user_info_sdk_token");
                String login_type = data.getStringExtra("user_info_sdk_type");
                String login_nick = data.getStringExtra("user_info_sdk_nick");

                if (TextUtils.isEmpty(login_id) || TextUtils.isEmpty(login_type) || TextUtils.isEmpty(login_token) || TextUtils.isEmpty(login_nick)) {

                    do2.if2.if2.new2.f.a_2.a.a(false, 2004);
                } else {
                    do2.if2.if2.new2.f.a_2.a.a(login_id, login_nick, login_type, login_token);
                }

            } else if (resultCode == 2002 && data != null) {
                data.getStringExtra("user_info_sdk_failmsg");

                do2.if2.if2.new2.f.a_2.a.a(false, resultCode);

            } else {

                // Every other outcome reports failure 2003, including a cancel or a null data
                // Intent.
                do2.if2.if2.new2.f.a_2.a.a(false, 2003);
            }
        }
    }

}
