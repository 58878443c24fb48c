package com.google.android.gms.ads.l0;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for AdMob's RewardedAdLoadCallback. */
public abstract class d_2 extends AdLoadCallback<c_2> {
}
