package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Stand-in for Firebase Analytics (the analytics service is not rebuilt): logs each event. */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance = null;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void a(String name, Bundle params) {
        Log.d("FirebaseAnalytics", "logEvent: " + name + ", " + params.size() + " params");
    }
}
