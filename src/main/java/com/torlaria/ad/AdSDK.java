/*
 * Process-wide singleton that creates the four ad placements, initializes the mobile ads SDK and
 * gates showing. init() must run first, because the static show and ready methods read instance
 * and its placements directly. Interstitial, app-open and rewarded loading starts once SDK
 * initialization completes, while the banner loads itself when shown. Each show or close stamps
 * lastCloseTime, and the three ready checks each refuse during the adCd-second window after it.
 * The class also loads the native library and forwards rewarded results to native code.
 */
package com.torlaria.ad;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.g0.b_2;
import com.google.android.gms.ads.g0.c_2;
import com.torlaria.dropblockpuzzle.AppActivity;
import com.torlaria.dropblockpuzzle.R;

import java.util.Arrays;
import java.util.List;

public class AdSDK {
    private static final String TAG = "===AdSDK:";
    private AppActivity appActivity = null;

    private static AdSDK instance = null;

    AdBase banner = null;
    AdBase interstitial = null;
    AdBase openad = null;
    AdBase rewarded = null;

    long lastCloseTime = 0;
    /**
     * Cooldown length in seconds, multiplied by 1000 in isCd().
     */
    long adCd =5;

    /**
     * The first call creates the instance, and later calls return the same object.
     */
    public static AdSDK getInstance() {
        if (null == instance)
            instance = new AdSDK();

        return instance;
    }

    public void init(AppActivity activity) {
        // Once an activity is set, later init calls are ignored, so placements and SDK setup
        // happen only once for the static instance.
        if (this.appActivity != null)
            return;

        this.appActivity = activity;

        banner = new AdmobBanner(activity, activity.getString(R.string.admob_banner_id), "banner");
        interstitial = new AdmobInterstitial(activity, activity.getString(R.string.admob_interstitial_id), "interstitial");
        openad = new AdmobOP(activity, activity.getString(R.string.admob_op_id), "openad");
        rewarded = new AdmobRewardVideo(activity, activity.getString(R.string.admob_rewarded_id), "rewarded");

        RequestConfiguration.Builder requestConfiguration = MobileAds.a().e();

        List<String> testDeviceIds = Arrays.asList("2F6D9B0BB126FEC1BB83AF7A9C1CF526",
                "99D1808229D67291925DFB92FF95F4E3",
                "0EE582C7EB21ED7F56490D0292DED91E");
        // Test device ids are set on the request configuration before initialize, so every later
        // ad request uses them.
        requestConfiguration.setTestDeviceIds(testDeviceIds);

        MobileAds.setRequestConfiguration(requestConfiguration.build());
        MobileAds.initialize(activity, new c_2(){
            /**
             * Called when adapter initialization is complete.
             *
             * @param initializationStatus the initialization status.
             */
            @Override
            public void a(b_2 initializationStatus){
                // Full-screen ads start loading only after initialization finishes; the banner is
                // left out here because it loads in its own showAd().
                AdSDK.getInstance().loadAllAds();
            }
        });
    }

    void loadAllAds(){
        interstitial.loadAd();
        openad.loadAd();
        rewarded.loadAd();
    }

    /**
     * True while fewer than adCd seconds have passed since the last show or close. With adCd 5, a
     * stamp at t ms blocks the ready checks until t+5000 ms.
     */
    public static boolean isCd(){
        return System.currentTimeMillis() - AdSDK.instance.lastCloseTime < AdSDK.instance.adCd * 1000;
    }

    synchronized public static boolean isInterstitialReady() {
        if (isCd())
            return false;
        return instance.interstitial.isReady();
    }

    synchronized public static boolean isOpenADReady() {
        if (isCd())
            return false;
        // The app-open ad is also refused while any full-screen placement has isShowing set, which
        // lasts from its showAd() until its onClose().
        if (instance.interstitial.isShowing || instance.rewarded.isShowing || instance.openad.isShowing)
            return false;
        return instance.openad.isReady();
    }

    synchronized public static boolean isRewardedReady() {
        if (isCd())
            return false;
        return instance.rewarded.isReady();
    }

    public static void showBanner() {
        instance.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.banner.showAd();
            }
        });
    }

    public static void showInterstitial() {
        // The readiness check runs on the caller's thread; only the show itself is posted to the
        // UI thread, and it returns silently when not ready.
        if (!isInterstitialReady())
            return;

        instance.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.interstitial.showAd();
            }
        });
    }

    public static void showRewarded() {
        if (!isRewardedReady())
            return;

        instance.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.rewarded.showAd();
            }
        });
    }

    public static void showOpenAD() {
        if (!isOpenADReady())
            return;


        instance.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.openad.showAd();
            }
        });

    }

    /**
     * Implemented in the MyGame library loaded in the static block; it receives 1 when the reward
     * was earned and 0 otherwise.
     */
    public static native void rewardedClosed(int result);

    public void onClose() {
        Log.d(TAG, "onClose: ");
        lastCloseTime = System.currentTimeMillis();
    }

    void onRewardClose(boolean isFinish) {
        rewardedClosed(isFinish?1:0);
    }

    public void onShow() {
        Log.d(TAG, "onShow: ");
        // Stamping on show as well as on close makes the cooldown also cover the moments right
        // after an ad starts showing.
        lastCloseTime = System.currentTimeMillis();
    }

    static {
        System.loadLibrary("MyGame");
    }
}
