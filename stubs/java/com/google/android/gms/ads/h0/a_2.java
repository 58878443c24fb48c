package com.google.android.gms.ads.h0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/** Stand-in for AdMob's InterstitialAd. */
public class a_2 extends FullScreenAd {
    private a_2(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Context and request are ignored; here any non-empty unit id loads.
     */
    public static void load(Context context, String adUnitId, AdRequest request, b_2 callback) {
        AdLoadCallback.load(adUnitId, new a_2(adUnitId), callback);
    }

    public void show(Activity activity) {
        present(activity, () -> {
        });
    }
}
