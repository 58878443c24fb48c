package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for a full-screen AdMob ad: showing on a finishing activity fails at once; else it calls
 * e() at once, then, through the main looper, whatever the user did and the dismissal b().
 */
public abstract class FullScreenAd {
    protected final String adUnitId;
    private FullScreenContentCallback callback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void present(Activity activity, Runnable beforeDismissal) {
        Log.d("FullScreenAd", "show " + adUnitId);
        if (activity.isFinishing()) {
            callback.onAdFailedToShowFullScreenContent(new AdError("activity is finishing"));
            return;
        }
        callback.e();
        new Handler(Looper.getMainLooper()).post(() -> {
            beforeDismissal.run();
            callback.b();
        });
    }
}
