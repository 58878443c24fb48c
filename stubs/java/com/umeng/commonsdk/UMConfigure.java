package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/** Stand-in for UMeng's UMConfigure (the UMeng service is not rebuilt): logs what it is given. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
        Log.d("UMConfigure", "preInit: " + appKey + " " + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init: " + appKey + " " + channel + " " + deviceType);
    }
}
