/*
 * App-open placement that can try several unit ids in turn. The constructor adds its unit id to
 * adids. startLoad() begins at the last index, and each failed load steps one index down;
 * onLoadFailed runs only after index 0 fails. A successful load stores appOpenAd, which both
 * isReady() and fetchAd() test. showAdIfAvailable() attaches a callback that drops the ad and
 * calls onClose() on dismissal or show failure, and onClose() reloads after 1 second.
 */
package com.torlaria.ad;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.b0.a_2;
import com.torlaria.dropblockpuzzle.AppActivity;

import java.util.ArrayList;

public class AdmobOP extends AdBase {
    private static final String TAG = "===AdmobOP";
    private a_2 appOpenAd = null;
    private a_2.a_3 loadCallback;

    ArrayList<String> adids = new ArrayList<>();

    int currentIndex = 0;
    int totalNum = 0;

    public AdmobOP(AppActivity activity, String adUnitId, String name) {
        super(activity, adUnitId, name);
        initAllAds();
    }

    /**
     * Creates and returns a {@link AdRequest} object.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    void startLoad() {
        totalNum = adids.size();
        // Loading starts from the end of the list: with three ids, loads try index 2, then 1, then
        // 0.
        currentIndex = totalNum - 1;

        fetchAd();
    }


    public void fetchAd() {
        // An ad that is already held is kept, so a reload request made while one is loaded does
        // nothing.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void a(LoadAdError loadAdError) {
                        Log.d("AdBackground", "onAdFailedToLoad: " + loadAdError.toString());
                        // With a single id, currentIndex goes from 0 to -1 on the first failure,
                        // so control passes straight to onLoadFailed and its 5-second retry.
                        currentIndex--;
                        if (currentIndex < 0) {
                            AdmobOP.this.onLoadFailed(loadAdError.c());
                        } else {
                            // Each retry re-enters fetchAd, which builds a fresh callback and
                            // loads the next lower id.
                            fetchAd();
                        }
                    }

                    @Override
                    public void b(a_2 ad) {
                        appOpenAd = ad;
                        AdmobOP.this.onLoadSuccess();
                    }
                };

        AdRequest adRequest = getAdRequest();
        a_2.load(
                appActivity, adids.get(currentIndex), adRequest,
                1, // portrait orientation
                loadCallback);
    }


    void initAllAds() {
        push_ad(adUnitId);
    }

    void push_ad(String ad) {
        adids.add(ad);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @Override
    public boolean isReady() {
        return isAdAvailable();
    }

    @Override
    public void showAd() {
        Log.d(TAG, "show: ");
        // super.showAd() stamps the SDK's show time and sets isShowing before the availability
        // check below runs.
        super.showAd();
        this.showAdIfAvailable();
    }

    @Override
    public void loadAd() {
        super.loadAd();
        // With no ids, loading is skipped and no retry is scheduled.
        if (adids.size() <= 0) {
            return;
        }
        this.startLoad();
    }

    /**
     * Shows the ad if one is available.
     */
    public void showAdIfAvailable() {
        // Only show ad if an ad is available.
        if (!isAdAvailable()) {
            Log.d(TAG, "Can not show ad.");
            return;
        }

        Log.d(TAG,"Will show ad.");

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void b() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        AdmobOP.this.onClose();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // An ad that failed to show is dropped and closed like a dismissed one.
                        appOpenAd = null;
                        AdmobOP.this.onClose();
                    }

                    @Override
                    public void e() {
                    }
                };

        // The callback is set before show() so that the close paths above are reached.
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(appActivity);
    }
}
