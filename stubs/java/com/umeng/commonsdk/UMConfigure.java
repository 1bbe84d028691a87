// Stand-in for the Umeng analytics SDK (not served by any registry here): only what this app calls.
// No statistics are collected or sent.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    /**
     * Does nothing here, whereas Umeng's init sets up its SDK with the app key and channel.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
