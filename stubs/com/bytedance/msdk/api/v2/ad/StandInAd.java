/*
 * Stand-in for the ad SDK, which no registry serves: just what this app calls, with no network
 * and no real ads.
 */
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.bytedance.msdk.api.AdError;

/**
 * What the three ad objects share: a load answers later on the main thread, failing when the code
 * id is empty; the ad is ready from a successful load until it is shown or destroyed, and a
 * destroyed ad answers no pending load.
 */
public abstract class StandInAd {

    protected final Activity activity;
    private final String adUnitId;
    private boolean ready;
    private boolean destroyed;

    protected StandInAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFailed(AdError adError);

    protected void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                // Only an empty code id fails in this stub; a real load goes over the network and
                // can also fail when no ad is filled or the connection fails.
                if (TextUtils.isEmpty(adUnitId)) {
                    onLoadFailed(new AdError(-1, "empty ad code id"));
                } else {
                    ready = true;
                    onLoaded();
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }

    /**
     * Opens a plain full-screen placeholder whose close button dismisses it; onClosed runs on
     * dismissal. Returns false, showing nothing, when the ad isn't ready or the activity is
     * finishing.
     */
    protected boolean showWindow(Activity activity, final Runnable onClosed) {
        if (!ready || activity.isFinishing()) {
            return false;
        }
        ready = false;
        final Dialog window = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Button close = new Button(activity);
        close.setText("Close ad");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        window.setContentView(close);
        window.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onClosed.run();
            }
        });
        window.show();
        return true;
    }
}
