// Stand-in for the ImageSelector library (not served by any registry here): only what this app calls.
package com.donkingliang.imageselector

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.donkingliang.imageselector.utils.ImageSelector
import java.io.File

/**
 * Transparent go-between: opens the system picker (or camera), copies each chosen image into
 * cacheDir and answers its caller with the file paths under [ImageSelector.SELECT_RESULT].
 */
class ImageSelectorActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val pickIntent = if (intent.getBooleanExtra(EXTRA_ONLY_PHOTO, false)) {
            capture
        } else {
            val pick = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !intent.getBooleanExtra(EXTRA_SINGLE, false))
            if (intent.getBooleanExtra(EXTRA_CAMERA, true)) {
                Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(capture))
            } else {
                pick
            }
        }
        try {
            startActivityForResult(pickIntent, REQUEST_PICK)
        } catch (e: Exception) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val paths = if (resultCode == RESULT_OK && data != null) copyImages(data) else arrayListOf()
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths))
        }
        finish()
    }

    private fun copyImages(data: Intent): ArrayList<String> {
        val dir = File(cacheDir, "image_selector").apply { mkdirs() }
        val paths = ArrayList<String>()
        val uris = ArrayList<Uri>()
        data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
        if (uris.isEmpty()) data.data?.let { uris.add(it) }
        val max = intent.getIntExtra(EXTRA_MAX, 0)
        for (uri in uris) {
            // Images past the max are dropped here after the user has picked them, whereas the
            // library's own gallery stops the user from choosing more than the max in the first
            // place.
            if (max in 1..paths.size) break
            val file = File(dir, "${System.currentTimeMillis()}_${paths.size}.jpg")
            val input = contentResolver.openInputStream(uri) ?: continue
            input.use { src -> file.outputStream().use { src.copyTo(it) } }
            paths.add(file.absolutePath)
        }
        // The camera without an output Uri answers with a small bitmap in the "data" extra.
        if (uris.isEmpty()) {
            @Suppress("DEPRECATION")
            (data.extras?.get("data") as? Bitmap)?.let { bitmap ->
                val file = File(dir, "${System.currentTimeMillis()}.jpg")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                paths.add(file.absolutePath)
            }
        }
        return paths
    }

    companion object {
        const val EXTRA_CAMERA = "use_camera"
        const val EXTRA_ONLY_PHOTO = "only_take_photo"
        const val EXTRA_SINGLE = "single"
        const val EXTRA_MAX = "max_select_count"
        private const val REQUEST_PICK = 1
    }
}
