/*
 * The download step used for the apk: download fetches apkUrl into a file named apkName and
 * reports through the listener, and cancel stops the transfer in progress.
 */
package uni.UNIA2F2CD6.widget.update.base;

import uni.UNIA2F2CD6.widget.update.listener.OnDownloadListenerAdapter;

/**
 * Fetches the apk for DownloadManager; subclasses choose the http client and the folder.
 */
public abstract class BaseHttpDownloadManager {

    /**
     * Starts the download off the main thread and reports to listener from there.
     */
    public abstract void download(String apkUrl, String apkName, OnDownloadListenerAdapter listener);

    public abstract void cancel();
}
