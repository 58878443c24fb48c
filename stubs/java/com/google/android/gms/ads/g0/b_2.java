package com.google.android.gms.ads.g0;

/** Stand-in for AdMob's InitializationStatus. */
public class b_2 {
}
