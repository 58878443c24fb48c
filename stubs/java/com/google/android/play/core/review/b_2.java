package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import c.c.b.b.a.d.e_2;

/**
 * Stand-in for Play in-app review's ReviewManager (the review service is not rebuilt). A request
 * answers through the main looper; it needs the Play Store app on the device, as the real one does.
 */
public class b_2 {
    private final Context context;

    b_2(Context context) {
        this.context = context;
    }

    public e_2 b() {
        e_2 request = new e_2();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                context.getPackageManager().getPackageInfo("com.android.vending", 0);
                request.finish(new ReviewInfo(context.getPackageName()), null);
            } catch (PackageManager.NameNotFoundException e) {
                request.finish(null, new IllegalStateException("Play Store is not installed"));
            }
        });
        return request;
    }

    public e_2 a(Activity activity, ReviewInfo reviewInfo) {
        Log.d("ReviewManager", "launchReviewFlow for " + reviewInfo.packageName);
        e_2 flow = new e_2();
        flow.finish(null, null);
        return flow;
    }
}
