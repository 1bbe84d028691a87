/*
 * Callback without arguments, fired when the chosen time changes.
 */
package uni.UNIA2F2CD6.widget.pickerview.listener;

/**
 * 时间选择改变回调
 */
public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
