/*
 * Callback handed a view, so the caller can set up a custom layout on it.
 */
package uni.UNIA2F2CD6.widget.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
