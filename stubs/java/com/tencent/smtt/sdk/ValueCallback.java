// Stand-in for the Tencent X5 (TBS) SDK (not served by any registry here): only what this app calls.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
