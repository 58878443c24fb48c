/*
 * Rewarded placement whose close reports to native code whether the reward was earned. loadAd()
 * resets isFinish and requests an ad, which is kept in mRewardedAd and tested by isReady(). A
 * failed load clears the ad, and the base retries after 5 seconds. showAd() attaches a full-screen
 * callback and shows the ad with a reward listener that sets isFinish. Dismissal or show failure
 * clears the ad, passes isFinish to AdSDK.onRewardClose, then calls onClose(), which reloads after
 * 1 second.
 */
package com.torlaria.ad;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.l0.b_2;
import com.google.android.gms.ads.l0.c_2;
import com.google.android.gms.ads.l0.d_2;
import com.torlaria.dropblockpuzzle.AppActivity;

public class AdmobRewardVideo extends AdBase{
    private final String TAG = "===Rewarded: ";

    private c_2 mRewardedAd;

    /**
     * Reset by every loadAd(), set by the reward listener and read when the ad closes; it keeps
     * its value until the next load starts.
     */
    private boolean isFinish=false;
    private AdmobRewardVideo() {
    }

    public AdmobRewardVideo(AppActivity activity, String adUnitId, String name) {
        super(activity, adUnitId, name);
    }

    @Override
    public boolean isReady() {
        return mRewardedAd != null;
    }

    @Override
    public void loadAd() {
        super.loadAd();

        // Resetting at load time rather than at show time means the previous ad's close has
        // already reported its value, since the reload follows onClose().
        isFinish = false;

        AdRequest adRequest = new AdRequest.Builder().build();

        c_2.load(appActivity, adUnitId,
                adRequest, new d_2() {
                    @Override
                    public void a(LoadAdError loadAdError) {
                        mRewardedAd = null;
                        AdmobRewardVideo.this.onLoadFailed(loadAdError.c());
                    }

                    @Override
                    public void b(c_2 rewardedAd) {
                        mRewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");
                        AdmobRewardVideo.this.onLoadSuccess();
                    }
                });

    }

    @Override
    public void showAd() {
        super.showAd();

        if (mRewardedAd != null) {
            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void b() {
                    // Called when fullscreen content is dismissed.
                    Log.d(TAG, "Ad was dismissed.");
                    mRewardedAd = null;
                    // The result is reported before onClose() schedules the reload that resets
                    // isFinish; an earned reward reports 1, otherwise 0.
                    AdSDK.getInstance().onRewardClose(isFinish);
                    AdmobRewardVideo.this.onClose();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    Log.d(TAG, "Ad failed to show.");
                    // A failed show closes the ad as a dismissal does, reporting no reward.
                    mRewardedAd = null;
                    AdSDK.getInstance().onRewardClose(isFinish);
                    AdmobRewardVideo.this.onClose();
                }

                @Override
                public void e() {
                    // Called when fullscreen content is shown.
                    Log.d(TAG, "Ad was shown.");
                }
            });
            mRewardedAd.show(appActivity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(b_2 rewardItem) {
                    // Handle the reward.
                    Log.d(TAG, "The user earned the reward.");

                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();

                    // Setting the flag here is what makes the later dismissal report 1 to native
                    // code.
                    isFinish = true;

                }
            });
        } else {
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
        }

    }
}
