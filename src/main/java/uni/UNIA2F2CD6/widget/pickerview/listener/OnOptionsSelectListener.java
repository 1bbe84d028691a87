/*
 * Callback given the three chosen option indexes plus a View.
 */
package uni.UNIA2F2CD6.widget.pickerview.listener;

import android.view.View;

/**
 * tag:选项选中回调
 */

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
