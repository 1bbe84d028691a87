/*
 * Runs an in-app update. download() compares the offered version code with the installed one and
 * shows a dialog filled from the chained setters and UpdateConfiguration. Pressing update starts a
 * download through the configured http manager. Its callbacks are posted to the main thread, where
 * they drive the dialog's progress bar, an optional notification and the configured listener. When
 * the file arrives it is kept in apkFile, the button becomes an install button, and install()
 * hands the file to the system installer. One shared instance holds all this state, so the setters
 * must run before download().
 */
package uni.UNIA2F2CD6.widget.update.manager;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.pm.PackageInfoCompat;

import com.bytedance.applog.tracker.Tracker;

import java.io.File;

import uni.UNIA2F2CD6.databinding.DialogUpdateBinding;
import uni.UNIA2F2CD6.widget.update.config.UpdateConfiguration;
import uni.UNIA2F2CD6.widget.update.listener.OnButtonClickListener;
import uni.UNIA2F2CD6.widget.update.listener.OnDownloadListenerAdapter;
import uni.UNIA2F2CD6.widget.update.utils.LogUtil;

/**
 * App update: when the offered version code is above the installed one it shows the update dialog;
 * "update" downloads the apk through the configured http manager, with progress in the dialog
 * and/or a notification, and hands the file to the system installer.
 */
public class DownloadManager {

    private static final String TAG = "DownloadManager";
    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFY_ID = 1011;
    /**
     * The shared instance, created on first use. apkFile and downloading survive across
     * getInstance calls.
     */
    private static DownloadManager manager;

    /**
     * Http callbacks may arrive on a worker thread. Every view change and state change in them is
     * posted through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private String versionTitle;
    private int apkVersionCode;
    private String apkVersionName;
    private String apkDescription;
    private DialogUpdateBinding mBinding;
    private Dialog dialog;
    /**
     * True from startDownload until done, cancel or error. While it is true, another press starts
     * no second download.
     */
    private boolean downloading;
    /**
     * Set when a download finishes. From then on, an update press installs this file instead of
     * downloading again.
     */
    private File apkFile;

    /**
     * One manager for the app; each call points it at the given (activity) context.
     */
    public static DownloadManager getInstance(Context context) {
        if (manager == null) {
            manager = new DownloadManager();
        }
        // The context is replaced on every call, so dialogs, toasts and notifications use the most
        // recent caller's context.
        manager.context = context;
        return manager;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /**
     * Toasts when the offered version is not newer than the installed one.
     */
    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setVersionTitle(String versionTitle) {
        this.versionTitle = versionTitle;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public void download() {
        // Only a strictly higher code shows the dialog. An offer of 12 against an installed 12
        // stops here. A failed lookup counts as 0, so any positive code proceeds.
        if (apkVersionCode <= currentVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Prevents a second dialog from stacking on a visible one.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        showDialog();
    }

    private long currentVersionCode() {
        try {
            // The long version code is compared against the int apkVersionCode.
            return PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void showDialog() {
        boolean forced = configuration.isForcedUpgrade();
        // Every showDialog builds a fresh binding and dialog. mBinding is replaced, so later
        // download callbacks update this newest dialog.
        mBinding = DialogUpdateBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.setContentView(mBinding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Four fifths of the screen wide, so the notes and the buttons do not wrap.
            dialog.getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A forced update cannot be dismissed with back, and its close button is hidden below. No
        // dialog closes on an outside touch.
        dialog.setCancelable(!forced);
        dialog.setCanceledOnTouchOutside(false);
        mBinding.tvUpdateTitle.setText(versionTitle);
        mBinding.tvUpdateVersion.setText("v" + apkVersionName);
        mBinding.tvDescription.setText(apkDescription);
        mBinding.npBar.setReachedBarColor(configuration.getDialogProgressBarColor());
        // The bar stays hidden until the start callback makes it visible.
        mBinding.npBar.setVisibility(View.GONE);
        mBinding.btnUpdate.setTextColor(configuration.getDialogButtonTextColor());
        mBinding.ibClose.setVisibility(forced ? View.GONE : View.VISIBLE);
        mBinding.ibClose.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (configuration.getButtonClickListener() != null) {
                configuration.getButtonClickListener().onButtonClick(OnButtonClickListener.CANCEL);
            }
            dialog.dismiss();
        });
        mBinding.btnUpdate.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (configuration.getButtonClickListener() != null) {
                configuration.getButtonClickListener().onButtonClick(OnButtonClickListener.UPDATE);
            }
            // Once a download has finished, the same button installs the kept file.
            if (apkFile != null) {
                install(apkFile);
                return;
            }
            // For a non-forced update the dialog is dismissed after this call. The callbacks still
            // write to its binding, but the progress then shows only in the notification.
            startDownload();
            // A forced update keeps the dialog to show the progress; otherwise it goes on in the background.
            if (!forced) {
                dialog.dismiss();
                if (configuration.isShowBgdToast()) {
                    Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    private void startDownload() {
        if (downloading) {
            return;
        }
        // Without an http manager it returns before setting downloading, so the button stays
        // enabled and pressing again only logs again.
        if (configuration.getHttpManager() == null) {
            LogUtil.e(TAG, "no http manager set, nothing to download with");
            return;
        }
        downloading = true;
        // Disabled during the download. done and error enable it again with a new label.
        mBinding.btnUpdate.setEnabled(false);
        mBinding.btnUpdate.setText("正在下载…");
        configuration.getHttpManager().download(apkUrl, apkName, new OnDownloadListenerAdapter() {
            @Override
            public void start() {
                mainHandler.post(() -> {
                    mBinding.npBar.setVisibility(View.VISIBLE);
                    mBinding.npBar.setProgress(0);
                    // A max of -1 makes the notification indeterminate until the first size
                    // report.
                    notifyProgress(-1, 0);
                    if (configuration.getOnDownloadListener() != null) {
                        configuration.getOnDownloadListener().start();
                    }
                });
            }

            @Override
            public void downloading(int max, int progress) {
                mainHandler.post(() -> {
                    // When max is -1, setMax keeps the bar's previous max, while the notification
                    // becomes indeterminate.
                    mBinding.npBar.setMax(max);
                    mBinding.npBar.setProgress(progress);
                    notifyProgress(max, progress);
                    if (configuration.getOnDownloadListener() != null) {
                        configuration.getOnDownloadListener().downloading(max, progress);
                    }
                });
            }

            @Override
            public void done(File apk) {
                mainHandler.post(() -> {
                    // Cleared first so that a later press can start a new download.
                    downloading = false;
                    apkFile = apk;
                    cancelNotification();
                    mBinding.btnUpdate.setEnabled(true);
                    mBinding.btnUpdate.setText("立即安装");
                    if (configuration.getOnDownloadListener() != null) {
                        configuration.getOnDownloadListener().done(apk);
                    }
                    // With jumpInstallPage the installer opens at once. Otherwise the user taps
                    // the button, which now installs.
                    if (configuration.isJumpInstallPage()) {
                        install(apk);
                    }
                });
            }

            @Override
            public void cancel() {
                mainHandler.post(() -> {
                    downloading = false;
                    cancelNotification();
                    if (configuration.getOnDownloadListener() != null) {
                        configuration.getOnDownloadListener().cancel();
                    }
                });
            }

            @Override
            public void error(Exception e) {
                mainHandler.post(() -> {
                    downloading = false;
                    LogUtil.e(TAG, "download failed: " + e);
                    cancelNotification();
                    mBinding.btnUpdate.setEnabled(true);
                    // The button is enabled again, so tapping it runs startDownload a second time.
                    mBinding.btnUpdate.setText("下载失败，点击重试");
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    if (configuration.getOnDownloadListener() != null) {
                        configuration.getOnDownloadListener().error(e);
                    }
                });
            }
        });
    }

    /**
     * Opens the system installer; the apk is shared through the app's FileProvider.
     */
    private void install(File apk) {
        // FileProvider throws IllegalArgumentException if no provider with this authority covers
        // the apk's directory.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer. The read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * @param max -1 while the size is unknown
     */
    private void notifyProgress(int max, int progress) {
        if (!configuration.isShowNotification()) {
            return;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notifications need a channel from Android O. Creating an existing channel again
            // leaves it as it is, so repeating this on each update is harmless.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle("正在下载新版本")
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(Math.max(max, 0), progress, max <= 0);
        nm.notify(NOTIFY_ID, builder.build());
    }

    private void cancelNotification() {
        // Tied to the same flag as notifyProgress, so only a notification this class posted is
        // cancelled.
        if (configuration.isShowNotification()) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(NOTIFY_ID);
        }
    }
}
