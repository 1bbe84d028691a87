/*
 * Callback given the three option indexes each time the selection changes.
 */
package uni.UNIA2F2CD6.widget.pickerview.listener;

/**
 * tag:选项改变回调
 */

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int option2, int options3);
}
