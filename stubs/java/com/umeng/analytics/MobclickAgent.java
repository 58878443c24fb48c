package com.umeng.analytics;

import android.util.Log;

/** Stand-in for UMeng's MobclickAgent: logs the page collection mode. */
public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.d("MobclickAgent", "setPageCollectionMode: " + mode);
    }
}
