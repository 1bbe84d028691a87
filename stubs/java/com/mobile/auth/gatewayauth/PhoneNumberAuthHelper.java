// Stand-in for the carrier one-key sign-in SDK (not served by any registry here): only what this app calls.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Carrier one-key sign-in. The carrier gateway is not reachable here, so every request answers
 * through onTokenFailed and the app falls back to its own sign-in.
 */
public class PhoneNumberAuthHelper {

    /** The message every failed request carries. */
    public static final String UNAVAILABLE = "{\"code\":\"-1\",\"msg\":\"one-key sign-in is not available\"}";

    private static PhoneNumberAuthHelper instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenResultListener tokenListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.tokenListener = listener;
        return instance;
    }

    /** The app's key for the service; kept only to match the call. */
    public void setAuthSDKInfo(String secretInfo) {
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        handler.post(() -> listener.onTokenFailed("", UNAVAILABLE));
    }

    public void getLoginToken(Context context, int timeout) {
        handler.post(() -> {
            if (tokenListener != null) {
                tokenListener.onTokenFailed(UNAVAILABLE);
            }
        });
    }

    /**
     * Empty here; in the carrier SDK this closes the sign-in page that getLoginToken opened.
     */
    public void quitLoginPage() {
    }
}
