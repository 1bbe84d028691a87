// Stand-in for the Tencent X5 (TBS) SDK (not served by any registry here): only what this app calls.
package com.tencent.smtt.sdk

import android.app.Activity
import android.os.Bundle

/** The screen QbSdk.openFileReader shows a local file in, through a TbsReaderView. */
class FileReaderActivity : Activity() {

    private var readerView: TbsReaderView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra(EXTRA_PATH) ?: return finish()
        val view = TbsReaderView(this, null)
        readerView = view
        setContentView(view)
        view.preOpen(path.substringAfterLast('.', ""), false)
        view.openFile(Bundle().apply { putString("filePath", path) })
    }

    override fun onDestroy() {
        super.onDestroy()
        readerView?.onStop()
    }

    companion object {
        const val EXTRA_PATH = "filePath"
    }
}
