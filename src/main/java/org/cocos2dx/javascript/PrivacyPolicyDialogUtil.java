/*
 * Shows a non-cancelable privacy-policy dialog inflated from privacypolicy_senlin and reports its
 * two buttons to the caller through OnAlertDialogButtonClickListener. The link button leaves the
 * dialog open, while the confirm button dismisses it before calling privacypolicyConfirm.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.qimiaosenlin.robot.R;

public class PrivacyPolicyDialogUtil {

    public static void openAlertDialog(final Context context, final OnAlertDialogButtonClickListener listener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialog);

        //自定义dialog样式
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.privacypolicy_senlin,null);
        builder.setView(view);

        //cagcelable表示当点击本区域外的时候，是否取消提示框，false:不取消，true:取消
        builder.setCancelable(false);

        // Both IDs must exist in the inflated layout; findViewById returns null otherwise, and
        // setting the click listeners then throws.
        Button goToPrivacypolicy = view.findViewById(R.id.goPrivacypolicy);
        Button confromBtn = view.findViewById(R.id.confromBtn);

        // The dialog is created before the listeners are set because the confirm handler needs the
        // dialog reference to dismiss it.
        final AlertDialog dialog = builder.create();
        goToPrivacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.toPrivacypolicyUrl();
            }
        });
        confromBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.privacypolicyConfirm();
            }
        });
        dialog.show();
    }

    /**
     * Both methods run on the main thread, where view clicks are delivered.
     */
    public interface OnAlertDialogButtonClickListener {
        void toPrivacypolicyUrl();
        void privacypolicyConfirm();
    }
}
