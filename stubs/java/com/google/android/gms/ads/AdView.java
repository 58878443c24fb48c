package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/** Stand-in for AdMob's banner AdView: a View whose loadAd answers as every ad load does. */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /**
     * A missing size is not checked, unlike AdMob, which throws IllegalStateException without size
     * or ad unit id.
     */
    public void loadAd(AdRequest request) {
        Log.d("AdView", "banner " + adSize);
        AdLoadCallback.load(adUnitId, this, new AdLoadCallback<AdView>() {
            @Override
            public void a(LoadAdError loadAdError) {
                listener.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void b(AdView ad) {
                listener.onAdLoaded();
            }
        });
    }
}
