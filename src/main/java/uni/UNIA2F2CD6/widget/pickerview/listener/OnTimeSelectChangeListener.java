/*
 * Callback given the new Date each time the time selection changes.
 */
package uni.UNIA2F2CD6.widget.pickerview.listener;

import java.util.Date;

/**
 * 时间选择改变的监听
 */

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
