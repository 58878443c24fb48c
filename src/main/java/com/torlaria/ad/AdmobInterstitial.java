/*
 * Interstitial placement. loadAd() requests an ad and keeps it in mInterstitialAd, which isReady()
 * tests. A failed load clears the field, and the base retries after 5 seconds. showAd() marks the
 * ad as showing through the base, attaches a callback, then shows the ad. The field is cleared
 * once the ad appears, and dismissal or show failure calls onClose(), which reloads after 1
 * second.
 */
package com.torlaria.ad;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.h0.a_2;
import com.google.android.gms.ads.h0.b_2;
import com.torlaria.dropblockpuzzle.AppActivity;

public class AdmobInterstitial extends AdBase {
    private final String TAG = "=== AdmobInterstitial";

    private a_2 mInterstitialAd;

    private AdmobInterstitial() {
    }

    public AdmobInterstitial(AppActivity activity, String adUnitId, String name) {
        super(activity, adUnitId, name);
    }

    @Override
    public boolean isReady() {
        return mInterstitialAd != null;
    }

    @Override
    public void loadAd() {
        super.loadAd();

        AdRequest adRequest = new AdRequest.Builder().build();

        a_2.load(appActivity, adUnitId, adRequest,
                new b_2() {
                    @Override
                    public void a(LoadAdError loadAdError) {
                        // Clearing on failure keeps isReady() false, so AdSDK will not try to show
                        // a stale ad.
                        mInterstitialAd = null;
                        AdmobInterstitial.this.onLoadFailed(loadAdError.c());
                    }

                    @Override
                    public void b(a_2 interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        AdmobInterstitial.this.onLoadSuccess();
                    }
                });
    }

    @Override
    public void showAd() {
        super.showAd();

        if (mInterstitialAd != null) {
            // The callback is attached before show() so that dismissal and failure events reach
            // onClose(), which clears isShowing and starts the 1-second reload.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void b() {
                    Log.d("TAG", "The ad was dismissed.");
                    AdmobInterstitial.this.onClose();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("TAG", "The ad failed to show.");
                    AdmobInterstitial.this.onClose();
                }

                @Override
                public void e() {
                    // Set the ad reference to null so you don't show the ad a second time.
                    mInterstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
            mInterstitialAd.show(appActivity);
        }
    }
}
