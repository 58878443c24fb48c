package com.google.android.gms.ads.h0;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for AdMob's InterstitialAdLoadCallback. */
public abstract class b_2 extends AdLoadCallback<a_2> {
}
