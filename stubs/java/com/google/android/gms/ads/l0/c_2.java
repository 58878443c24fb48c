package com.google.android.gms.ads.l0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Stand-in for AdMob's RewardedAd: the user watches it through, so the reward comes before dismissal. */
public class c_2 extends FullScreenAd {
    private c_2(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, d_2 callback) {
        AdLoadCallback.load(adUnitId, new c_2(adUnitId), callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Reward is fixed: amount 1, type the unit id; AdMob's come from the unit's settings.
        present(activity, () -> listener.onUserEarnedReward(new b_2(1, adUnitId)));
    }
}
