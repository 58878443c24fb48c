/*
 * Shared base for the ad placements. It keeps the activity, unit id, name and a showing flag, and
 * it reports shows and closes to the AdSDK singleton. After a close it reloads after 1 second, and
 * after a load failure after 5 seconds. Each reload is posted on a Handler, then moved to the UI
 * thread to call the subclass's loadAd().
 */
package com.torlaria.ad;

import android.os.Handler;
import android.util.Log;

import com.torlaria.dropblockpuzzle.AppActivity;

public abstract class AdBase {
    private static final String TAG = "===AdBase===";

    AppActivity appActivity;
    protected String adUnitId = "";
    protected String name;
    /**
     * Set by showAd() and cleared by onClose(). AdSDK reads it to refuse the app-open ad while
     * another full-screen ad is up.
     */
    boolean isShowing = false;
    Handler handler = new Handler();

    public AdBase() {
    }

    public AdBase(AppActivity activity, String unitId, String name) {
        appActivity = activity;
        this.name = name;
        adUnitId = unitId;
    }

    public void onClose() {
        isShowing = false;
        AdSDK.getInstance().onClose();
        startLoadWithDelay(1);
    }

    public void onLoadSuccess() {
        Log.d(TAG, "onLoadSuccess: " + this.name);
    }

    public void onLoadFailed(String err) {
        Log.d(TAG, "onLoadFailed: " + this.name + "with error:" + err);
        startLoadWithDelay(5);
    }

    /**
     * The delay is in seconds: 1 becomes 1000 ms and 5 becomes 5000 ms. The long cast truncates
     * fractions, so 0.0015 gives 1 ms.
     */
    void startLoadWithDelay(float delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                appActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadAd();
                    }
                });
            }
        }, (long) (delay * 1000));
    }


    public void loadAd() {
    }

    public void showAd() {
        isShowing = true;
        AdSDK.getInstance().onShow();
    }

    public void hide() {
    }

    abstract public boolean isReady();
}
