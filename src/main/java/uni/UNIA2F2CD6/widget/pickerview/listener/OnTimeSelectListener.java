/*
 * Callback given the chosen Date together with a View.
 */
package uni.UNIA2F2CD6.widget.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选择是的监听
 */

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
