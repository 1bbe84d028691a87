// Stand-in for the Tencent X5 (TBS) SDK (not served by any registry here): only what this app calls.
// No X5 core exists here: files open in FileReaderActivity, drawn by the platform.
package com.tencent.smtt.sdk

import android.content.Context
import android.content.Intent
import java.io.File

object QbSdk {

    /** Told when the (absent) X5 core has been looked for: the system rendering is used. */
    interface PreInitCallback {
        fun onCoreInitFinished()
        fun onViewInitFinished(isX5Core: Boolean)
    }

    @JvmStatic
    fun initX5Environment(context: Context, callback: PreInitCallback?) {
        // Both callbacks run at once, before this returns, and always report no X5 core; the real
        // SDK answers later, once its core has loaded.
        callback?.onCoreInitFinished()
        callback?.onViewInitFinished(false)
    }

    /**
     * Opens the local file at [filePath] in a reader screen. Answers 0 and "fileReaderOpened" when
     * it opens, -1 and "fileReaderNotSupported" when the file is missing or of a type not shown.
     */
    @JvmStatic
    fun openFileReader(
        context: Context,
        filePath: String,
        params: HashMap<String, String>?,
        callback: ValueCallback<String>?
    ): Int {
        val file = File(filePath)
        if (!file.isFile || !TbsReaderView.canOpen(file.extension)) {
            callback?.onReceiveValue("fileReaderNotSupported")
            return -1
        }
        val intent = Intent(context, FileReaderActivity::class.java).putExtra(FileReaderActivity.EXTRA_PATH, filePath)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        callback?.onReceiveValue("fileReaderOpened")
        return 0
    }
}
