package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for AdMob's AdLoadCallback: a(error) when a load fails, b(ad) when it loads. load answers
 * through the main looper: an empty ad unit id fails, any other loads.
 */
public abstract class AdLoadCallback<T> {
    public abstract void a(LoadAdError loadAdError);

    public abstract void b(T ad);

    public static <T> void load(String adUnitId, T ad, AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.d("AdLoadCallback", "load " + adUnitId);
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.a(new LoadAdError("ad unit id is empty"));
            } else {
                callback.b(ad);
            }
        });
    }
}
