/*
 * Callback for the update dialog's buttons. DownloadManager passes UPDATE from the update button
 * and CANCEL from the close button.
 */
package uni.UNIA2F2CD6.widget.update.listener;

/**
 * Told which button of the update dialog was pressed.
 */
public interface OnButtonClickListener {
    int UPDATE = 0;
    int CANCEL = 1;

    /**
     * @param id UPDATE or CANCEL
     */
    void onButtonClick(int id);
}
