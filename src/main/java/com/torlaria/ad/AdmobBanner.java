package com.torlaria.ad;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.torlaria.dropblockpuzzle.AppActivity;

/**
 * The banner sits at the bottom of the activity's frame layout. It always reports ready.
 */
public class AdmobBanner extends AdBase {
    private AdView adView;

    private AdmobBanner() {
    }

    public AdmobBanner(AppActivity activity, String adUnitId, String name) {
        super(activity, adUnitId, name);

        adView = new AdView(activity);
        // getAdSize reads appActivity, which super() has already set, so this call must come after
        // it.
        adView.setAdSize(getAdSize());
        adView.setAdUnitId(adUnitId);
        // A transparent background keeps the empty view invisible until an ad fills it.
        adView.setBackgroundColor(Color.TRANSPARENT);

        RelativeLayout wrapLayout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams adWrapViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        adWrapViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        wrapLayout.addView(adView, adWrapViewParams);
        // The wrapper spans the full width and pins the ad to its bottom edge. It is added once,
        // here.
        activity.getFrameLayOut().addView(wrapLayout);

        adView.setAdListener(new AdListener() {
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            // Closing the banner's overlay also starts AdSDK's cooldown, and the banner reloads 1
            // second later.
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                AdmobBanner.this.onClose();
            }

            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // A failure schedules a new request after 5 seconds.
                AdmobBanner.this.onLoadFailed(adError.c());
            }

            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                AdmobBanner.this.onLoadSuccess();
            }

            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        });
    }

    @Override
    public boolean isReady() {
        return true;
    }

    private AdSize getAdSize() {

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = appActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // This is the width in dp: 1080 px at density 2.75 gives 392 (392.7 truncated).
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.a(appActivity, adWidth);
    }

    @Override
    public void hide() {
        // showAd sets the view visible again.
        adView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void loadAd() {
        super.loadAd();
        showAd();
    }

    @Override
    public void showAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.setVisibility(View.VISIBLE);
        adView.loadAd(adRequest);
    }
}
