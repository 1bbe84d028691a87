/*
 * Base class for download callbacks. An http manager reports to DownloadManager through it, and
 * DownloadManager forwards each event to the configured listener. The bodies are empty, so a
 * subclass overrides only what it needs.
 */
package uni.UNIA2F2CD6.widget.update.listener;

import java.io.File;

/**
 * Download callbacks with empty bodies; override the ones you need. The http managers may call
 * them on a worker thread; DownloadManager hands them to its listener on the main thread.
 */
public class OnDownloadListenerAdapter {

    public void start() {
    }

    /**
     * @param max      size in bytes, or -1 when the server sends none
     * @param progress bytes received so far
     */
    public void downloading(int max, int progress) {
    }

    public void done(File apk) {
    }

    public void cancel() {
    }

    public void error(Exception e) {
    }
}
