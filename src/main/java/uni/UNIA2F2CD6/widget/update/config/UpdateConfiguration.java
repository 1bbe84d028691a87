/*
 * Settings holder for the updater: each setter stores one value and returns this so the calls can
 * be chained, and the getters hand the values back unchanged to the code that runs the update.
 * Nothing is checked, so null listeners or a null http manager come back exactly as they were set.
 * setEnableLog is the exception: it stores nothing here and changes LogUtil at once, so it affects
 * all logging that goes through LogUtil, not only this update.
 */
package uni.UNIA2F2CD6.widget.update.config;

import android.graphics.Color;

import uni.UNIA2F2CD6.widget.update.base.BaseHttpDownloadManager;
import uni.UNIA2F2CD6.widget.update.listener.OnButtonClickListener;
import uni.UNIA2F2CD6.widget.update.listener.OnDownloadListenerAdapter;
import uni.UNIA2F2CD6.widget.update.utils.LogUtil;

/**
 * How DownloadManager behaves: the dialog's colours, whether the update is forced, notification
 * and toasts, and the listeners and http manager to use.
 */
public class UpdateConfiguration {

    /**
     * On by default, so the installer opens without a further tap.
     */
    private boolean jumpInstallPage = true;
    private int dialogProgressBarColor = Color.parseColor("#E13F37");
    private int dialogButtonTextColor = Color.WHITE;
    /**
     * Notification and background toast are both on unless turned off.
     */
    private boolean showNotification = true;
    private boolean showBgdToast = true;
    /**
     * False by default, so the dialog can be closed and the download goes on in the background.
     */
    private boolean forcedUpgrade;
    /**
     * Null unless set; callers of the getter must allow for that.
     */
    private OnButtonClickListener buttonClickListener;
    private OnDownloadListenerAdapter onDownloadListener;
    /**
     * Stays null until setHttpManager is called; the update code reads it through getHttpManager.
     */
    private BaseHttpDownloadManager httpManager;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        // Not stored: the flag goes straight to LogUtil, so a later configuration can turn logging
        // back on or off.
        LogUtil.enable(enableLog);
        return this;
    }

    /**
     * Opens the system installer as soon as the apk is downloaded.
     */
    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    /**
     * Colours are taken as packed ARGB ints, such as the result of Color.parseColor.
     */
    public UpdateConfiguration setDialogProgressBarColor(int dialogProgressBarColor) {
        this.dialogProgressBarColor = dialogProgressBarColor;
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int dialogButtonTextColor) {
        this.dialogButtonTextColor = dialogButtonTextColor;
        return this;
    }

    /**
     * Shows the download progress in a notification.
     */
    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    /**
     * Toasts that the download goes on in the background when the dialog closes.
     */
    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    /**
     * Accepted with the rest of the settings and has no effect: the apk always comes through the
     * http manager here.
     */
    public UpdateConfiguration setUsePlatform(boolean usePlatform) {
        return this;
    }

    /**
     * A forced update has no close button and keeps its dialog, with the progress, until installed.
     */
    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public UpdateConfiguration setButtonClickListener(OnButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    public UpdateConfiguration setOnDownloadListener(OnDownloadListenerAdapter onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
        return this;
    }

    public UpdateConfiguration setHttpManager(BaseHttpDownloadManager httpManager) {
        this.httpManager = httpManager;
        return this;
    }

    /**
     * Every getter returns the value as last set, or the field's default if its setter was never
     * called.
     */
    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    public int getDialogProgressBarColor() {
        return dialogProgressBarColor;
    }

    public int getDialogButtonTextColor() {
        return dialogButtonTextColor;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public boolean isShowBgdToast() {
        return showBgdToast;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public OnButtonClickListener getButtonClickListener() {
        return buttonClickListener;
    }

    public OnDownloadListenerAdapter getOnDownloadListener() {
        return onDownloadListener;
    }

    public BaseHttpDownloadManager getHttpManager() {
        return httpManager;
    }
}
