// Stand-in for the uni-app host SDK (not served by any registry here): only what this app calls.
package io.dcloud.feature.uniapp;

import android.content.Context;

/** One page instance of the host: the context that components are created in. */
public class UniSDKInstance {

    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
