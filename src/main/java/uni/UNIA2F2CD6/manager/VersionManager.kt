/*
 * Starts an app update from a VersionModel. It first builds an UpdateConfiguration, then
 * configures the DownloadManager singleton with the package URL, texts and version numbers, and
 * starts the download. The shared manager instance acts as the button click listener, and
 * listenerAdapter receives the download progress.
 */
package uni.UNIA2F2CD6.manager

import android.app.Activity
import android.text.TextUtils
import java.io.File
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.model.VersionModel
import uni.UNIA2F2CD6.utils.UIUtils
import uni.UNIA2F2CD6.widget.update.base.BaseHttpDownloadManager
import uni.UNIA2F2CD6.widget.update.config.UpdateConfiguration
import uni.UNIA2F2CD6.widget.update.listener.OnButtonClickListener
import uni.UNIA2F2CD6.widget.update.listener.OnDownloadListenerAdapter
import uni.UNIA2F2CD6.widget.update.manager.DownloadManager

class VersionManager : OnButtonClickListener {
    private val listenerAdapter: OnDownloadListenerAdapter = object : OnDownloadListenerAdapter() {
        override fun downloading(max: Int, progress: Int) {
        }
    }

    fun checkUpdate(mActivity: Activity, mVersionModel: VersionModel) {
        // Upgrade type 1 makes the update forced; any other value leaves it optional.
        val configuration = UpdateConfiguration()
            .setEnableLog(true)
            .setJumpInstallPage(true)
            .setDialogProgressBarColor(UIUtils.getColor(R.color.main_theme))
            .setDialogButtonTextColor(-0x1)
            .setShowNotification(true)
            .setShowBgdToast(true)
            .setUsePlatform(true)
            .setForcedUpgrade(mVersionModel.getVersionUpgradeType() == 1)
            .setButtonClickListener(this)
            .setOnDownloadListener(listenerAdapter)
        // With no external cache directory the path is empty, so no OKHttpDownloadManager is set
        // and the configuration's HTTP manager setting is left untouched.
        val path = mActivity.getExternalCacheDir()?.getPath() ?: ""
        if (!TextUtils.isEmpty(path)) configuration.setHttpManager(OKHttpDownloadManager(path))
        // The version code is the version string with its dots removed, so "1.10.2" becomes 1102;
        // a null or non-numeric string gives 0.
        DownloadManager.getInstance(mActivity)
            .setApkName("hejihua.apk")
            .setApkUrl(mVersionModel.getVersionUrl())
            .setSmallIcon(R.mipmap.ic_launcher)
            .setShowNewerToast(true)
            .setConfiguration(configuration)
            .setVersionTitle(mVersionModel.getVersionTitle())
            .setApkVersionCode(mVersionModel.getVersionContent()?.replace(".", "")?.toIntOrNull() ?: 0)
            .setApkVersionName(mVersionModel.getVersionContent())
            .setApkDescription(mVersionModel.getVersionUpgradeWords())
            .download()
    }

    override fun onButtonClick(id: Int) {
    }

    companion object {
        val manager = VersionManager()
    }
}
