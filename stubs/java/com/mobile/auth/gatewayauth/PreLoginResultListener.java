// Stand-in for the carrier one-key sign-in SDK (not served by any registry here): only what this app calls.
package com.mobile.auth.gatewayauth;

/** Result of pre-fetching the phone number before the sign-in page. */
public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
