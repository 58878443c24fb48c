package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdMob's AdSize: an adaptive banner size, the given width in dp. */
public class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize a(Context context, int width) {
        return new AdSize(width);
    }

    @Override
    public String toString() {
        return width + "dp";
    }
}
