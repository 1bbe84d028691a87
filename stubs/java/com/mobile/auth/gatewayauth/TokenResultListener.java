// Stand-in for the carrier one-key sign-in SDK (not served by any registry here): only what this app calls.
package com.mobile.auth.gatewayauth;

/** Result of asking for the sign-in token. */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
