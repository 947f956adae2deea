/*
 * Downloads remote files into the app's external im/favorite directory and copies videos into the
 * shared DCIM gallery. downloadFile hands a FileDownloadListener to the Downloader and keeps it in
 * activeListeners until the download finishes. The listener then posts the result to the callback
 * through runOnMainThread. downloadVideo names the file by the MD5 hex of its URL and wraps the
 * callback in CallbackAdapter, so a finished download goes on to saveVideoToGallery before the
 * caller hears of success.
 */
package unnamed

import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.vallenix.android.downloader.FileMeta
import java.io.File
import java.nio.file.Files

object MediaDownloadHelper {

    private val downloader = Downloader()
    /**
     * Each listener is held here from the start of its download until onSuccess or onFailure removes it.
     */
    private val activeListeners = linkedSetOf<DownloadListener>()

    /**
     * Runs on ThreadUtils' IO pool, and SaveToGalleryTask later delivers the callback's onSuccess
     * or onError.
     */
    fun saveVideoToGallery(src: File, callback: DownloadCallback) {
        ThreadUtils.executeByIo(SaveToGalleryTask(src, callback))
    }

    fun downloadFile(fileName: String, src: String?, callback: DownloadCallback) {
        // A null or blank source only shows a toast, and the callback is never called.
        if (src.isNullOrBlank()) {
            ToastUtils.showShort("文件地址为空")
            return
        }
        // The same fileName always maps to the same path, so getFavoriteFile finds what this
        // download wrote.
        val path = getFavoriteFilePath(fileName)
        val listener = FileDownloadListener(callback, path)
        activeListeners += listener
        downloader.download(
                src,
                path,
                FileMeta(src, fileName, 0L, ""),
                listener
        )
    }

    fun getFavoriteFile(fileName: String?): File? {
        if (fileName.isNullOrBlank()) {
            return null
        }
        val path = getFavoriteFilePath(fileName)
        // Returns null unless a file already exists at the computed path.
        return if (FileUtils3.isFileExists(path)) File(path) else null
    }

    /**
     * For example, a name "a.mp4" resolves to favorite/a.mp4 inside the app-specific "im" external
     * files directory.
     */
    private fun getFavoriteFilePath(fileName: String?) =
            File(Utils.getApp().getExternalFilesDir("im"), "favorite/$fileName").absolutePath

    private class FileDownloadListener(
            private val callback: DownloadCallback,
            private val path: String,
    ) : DownloadListener {
        override fun onFailure(error: DownloadException2) {
            activeListeners -= this
            // Reports the wrapped cause when there is one, and otherwise the DownloadException2
            // itself.
            runOnMainThread { callback.onError(error.cause ?: error) }
        }

        override fun onSuccess() {
            activeListeners -= this
            runOnMainThread {
                callback.onSuccess(File(path))
            }
        }

    }

    private fun buildVideoValues(file: File, dateTaken: Long) =
            ContentValues().apply {
                // RELATIVE_PATH exists only from Android Q and places the entry under
                // DCIM/sampleco; older versions copy to a file path in doInBackground instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_DCIM + File.separator + "sampleco"
                    )
                }
                put(MediaStore.Video.Media.TITLE, file.name)
                put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                put(MediaStore.Video.Media.DATE_TAKEN, dateTaken)
                put(MediaStore.Video.Media.DATE_MODIFIED, dateTaken)
                put(MediaStore.Video.Media.DATE_ADDED, dateTaken)
                put(MediaStore.Video.Media.SIZE, file.length())
            }

    private class SaveToGalleryTask(
            private val file: File,
            private val callback: DownloadCallback,
    ) : ThreadUtils.SimpleTask<File>() {
        override fun doInBackground(): File {
            val sdkInt = Build.VERSION.SDK_INT
            // Before Q the file is copied straight into DCIM/sampleco; removing and then appending
            // .mp4 turns both "a.mp4" and "a" into "a.mp4".
            if (sdkInt < Build.VERSION_CODES.Q) {
                @Suppress("DEPRECATION")
                val dest = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        "sampleco" + File.separator + file.name.removeSuffix(".mp4") + ".mp4"
                )
                FileUtils3.copy(file, dest)
            } else {
                val resolver = Utils.getApp().contentResolver
                val values = buildVideoValues(file, System.currentTimeMillis())
                // The insert creates a MediaStore entry whose uri receives the bytes; a null uri
                // or stream throws, and SimpleTask routes the throw to onFail.
                val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                        ?: throw IllegalArgumentException("ContentResolver insert null uri")
                val os = resolver.openOutputStream(uri)
                        ?: throw IllegalArgumentException("openOutputStream failed: $uri")
                if (sdkInt >= Build.VERSION_CODES.O) {
                    os.use { Files.copy(file.toPath(), it) }
                }
                // The same values object is reused: it is cleared, IS_PENDING is set to 0 and
                // written back, and then a media-scan broadcast is sent for the uri.
                values.clear()
                values.put(MediaStore.Video.Media.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
                Utils.getApp().sendBroadcast(
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                )
            }
            // Returns the source file, not the gallery copy, so onSuccess receives the original
            // path.
            return file
        }

        override fun onSuccess(result: File) {
            callback.onSuccess(result)
        }

        override fun onFail(t: Throwable) {
            callback.onError(t)
        }
    }

    interface DownloadCallback {
        fun onSuccess(file: File)
        /** By default a failure is only told to the user. */
        fun onError(e: Throwable) {
            ToastUtils.showShort("下载失败")
        }
    }

    fun downloadVideo(src: String?, callback: DownloadCallback) {
        if (src.isNullOrBlank()) {
            ToastUtils.showShort("视频链接为空")
            return
        }
        // CallbackAdapter forwards errors but passes a successful download on to
        // saveVideoToGallery, so the caller's onSuccess fires only after the gallery copy.
        downloadFile(buildVideoFileName(src), src, CallbackAdapter(callback))

    }


    /**
     * The name is the MD5 hex of src plus the suffix, so one URL always gives the same name.
     */
    private fun buildFileName(src: String?, suffix: String) = "${DigestUtil.md5Hex(src)}.$suffix"


    fun buildImageFileName(src: String?) = buildFileName(src, "jpg")
    fun buildAudioFileName(src: String?) = buildFileName(src, "m4a")
    fun buildGenericFileName(src: String?) = buildFileName(src, "file")
    fun buildVideoFileName(src: String?) = buildFileName(src, "mp4")


    private class CallbackAdapter(
            private val callback: DownloadCallback,
    ) : DownloadCallback {
        override fun onError(e: Throwable) {
            callback.onError(e)
        }

        override fun onSuccess(file: File) {
            saveVideoToGallery(file, callback)
        }

    }
}
