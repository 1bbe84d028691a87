/*
 * Finds the app's cache folder, measures the files under a folder and empties a folder.
 */
package uni.UNIA2F2CD6.utils

import java.io.File
import uni.UNIA2F2CD6.app.App

object FileUtils {

    /**
     * The app's cache folder: the external one when there is one, else the internal one.
     */
    @JvmStatic
    fun getCacheDir(): String {
        val context = App.getContext()
        // externalCacheDir is null when external storage is not available.
        return (context.externalCacheDir ?: context.cacheDir).path
    }

    /**
     * Deletes everything inside [directory], keeping the folder itself.
     */
    @JvmStatic
    fun deleteFilesByDirectory(directory: File?) {
        // A null directory, or one that cannot be listed, does nothing; each child is removed
        // along with everything under it.
        directory?.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * The size in bytes of all files under [file].
     */
    @JvmStatic
    fun getFolderSize(file: File?): Long {
        file ?: return 0
        // Only regular files are summed, and a plain file passed in counts its own length.
        return file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }
}
