package com.google.android.gms.ads;

/** Stand-in for AdMob's LoadAdError: why a load failed, c() its message. */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
