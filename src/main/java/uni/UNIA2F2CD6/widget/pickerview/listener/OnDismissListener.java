/*
 * Callback run on dismissal, receiving the dismissed object as a plain Object.
 */
package uni.UNIA2F2CD6.widget.pickerview.listener;

/**
 * Dismiss监听
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
