package com.google.android.gms.ads.b0;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/** Stand-in for AdMob's AppOpenAd. */
public class a_2 extends FullScreenAd {
    private a_2(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Context and request are ignored, orientation only logged; here any non-empty unit id loads.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, a_3 callback) {
        Log.d("AppOpenAd", "orientation " + orientation);
        AdLoadCallback.load(adUnitId, new a_2(adUnitId), callback);
    }

    public void show(Activity activity) {
        present(activity, () -> {
        });
    }

    /** Stand-in for AdMob's AppOpenAdLoadCallback. */
    public abstract static class a_3 extends AdLoadCallback<a_2> {
    }
}
