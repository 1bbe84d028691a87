// Stand-in for the uni-app host SDK (not served by any registry here): only what this app calls.
package io.dcloud.feature.uniapp.bridge;

/** Answer handed back to the page script that called a component method. */
public interface UniJSCallback {
    /**
     * Only invoke is declared here; the uni-app interface also has invokeAndKeepAlive, which lets
     * one callback answer more than once.
     */
    void invoke(Object data);
}
