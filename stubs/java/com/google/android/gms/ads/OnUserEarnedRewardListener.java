package com.google.android.gms.ads;

import com.google.android.gms.ads.l0.b_2;

/** Stand-in for AdMob's OnUserEarnedRewardListener. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(b_2 rewardItem);
}
