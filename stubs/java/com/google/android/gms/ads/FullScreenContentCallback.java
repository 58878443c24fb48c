package com.google.android.gms.ads;

/** Stand-in for AdMob's FullScreenContentCallback: b() dismissed, e() shown. */
public abstract class FullScreenContentCallback {
    public void b() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void e() {
    }
}
