// Stand-in for the AppLog SDK (not served by any registry here): only what this app calls.
// Nothing is collected or sent.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {

    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig) {
    }
}
