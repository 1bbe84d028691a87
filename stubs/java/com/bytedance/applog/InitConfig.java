// Stand-in for the AppLog SDK (not served by any registry here): only what this app calls.
package com.bytedance.applog;

/** The app id and channel AppLog is started with. */
public class InitConfig {

    /**
     * Neither appId nor channel is kept here, unlike the SDK's InitConfig, which keeps both.
     */
    public InitConfig(String appId, String channel) {
    }
}
