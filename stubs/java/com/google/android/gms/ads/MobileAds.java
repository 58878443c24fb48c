package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.g0.b_2;
import com.google.android.gms.ads.g0.c_2;

/**
 * Stand-in for AdMob's MobileAds (the ad service is not rebuilt): keeps the request configuration
 * and answers initialize through the main looper.
 */
public class MobileAds {
    private static RequestConfiguration configuration = new RequestConfiguration.Builder().build();

    public static RequestConfiguration a() {
        return configuration;
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        configuration = requestConfiguration;
        Log.d("MobileAds", "test devices: " + requestConfiguration.getTestDeviceIds());
    }

    public static void initialize(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.d("MobileAds", "initialized for " + context.getPackageName());
            listener.a(new b_2());
        });
    }
}
