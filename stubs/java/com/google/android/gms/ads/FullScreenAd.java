package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for a full-screen AdMob ad: showing calls e() at once, then, through the main looper,
 * whatever the user did and the dismissal b().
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

    protected void present(Runnable beforeDismissal) {
        Log.d("FullScreenAd", "show " + adUnitId);
        callback.e();
        new Handler(Looper.getMainLooper()).post(() -> {
            beforeDismissal.run();
            callback.b();
        });
    }
}
