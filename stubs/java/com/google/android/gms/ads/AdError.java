package com.google.android.gms.ads;

/** Stand-in for AdMob's AdError: a message. */
public class AdError {
    /**
     * Only a message is kept; AdMob's AdError also has a code and a domain.
     */
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError: " + message;
    }
}
