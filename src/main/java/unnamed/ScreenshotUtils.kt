/*
 * Detects screenshots by watching external image content and emitting matching file paths through
 * an RxJava Observable. Subscribing registers a content observer, and disposing unregisters it. On
 * each change, the newest image row must have a screenshot-like path and a timestamp near now. If
 * there is no match and read permission is missing, a permission request starts. Its callback
 * retries the lookup with a one-minute window.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.vallenix.android.permission.PermissionState
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import io.reactivex.Observable as kib
import io.reactivex.ObservableEmitter as bjb

object ScreenshotUtils {
    /**
     * String form of the external images URI, used as a prefix to filter change notifications.
     */
    private val externalImageUri =
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()
    /**
     * Columns read from each row: display name, file path, and the time the image was added, in
     * seconds.
     */
    val projection = arrayOf(
        MediaStore.Images.ImageColumns.DISPLAY_NAME,
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.ImageColumns.DATE_ADDED
    )

    /**
     * Each subscription registers its own observer, so every subscriber gets its own callbacks.
     */
    fun observeScreenshots(activity: FragmentActivity): kib<String> {
        return createScreenshotFlow(activity)
    }

    private fun createScreenshotFlow(activity: FragmentActivity): kib<String> {
        val contentResolver = activity.contentResolver
        // Nothing is registered until someone subscribes.
        return kib.create { emitter ->
            registerObserver(
                contentResolver,
                activity,
                emitter
            )
        }
    }

    private fun registerObserver(
        contentResolver: ContentResolver,
        activity: FragmentActivity,
        emitter: bjb<String>
    ) {
        val observer = ScreenshotObserver(contentResolver, emitter, activity)
        // Descendant notification is on, so changes to individual image URIs under the collection
        // are also reported.
        contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            observer
        )
        // Unregistering is tied to disposal, so the observer lives only as long as the
        // subscription.
        emitter.setCancellable {
            unregisterObserver(contentResolver, observer)
        }
    }

    private fun unregisterObserver(contentResolver: ContentResolver, observer: ContentObserver) {
        contentResolver.unregisterContentObserver(observer)
    }

    @SuppressLint("Range")
    private fun findRecentScreenshot(
        contentResolver: ContentResolver,
        uri: Uri,
        maxWindowSeconds: Long = 10,
    ): String? {
        var cursor: Cursor? = null
        return try {
            // Sorts newest first and reads only the first row, so only the most recent image is
            // checked.
            cursor = contentResolver.query(uri, projection, null, null, "${MediaStore.Images.ImageColumns.DATE_ADDED} DESC")
            if (cursor != null && cursor.moveToFirst()) {
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
                val dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED))
                // DATE_ADDED is in seconds, so the clock is converted from milliseconds before
                // comparing.
                val currentTimeStamp = System.currentTimeMillis() / 1000
                
                // With the default 10-second window, an image added at 1000 passes at 1010 but not
                // at 1011. Because abs is used, dates up to 10 seconds ahead also pass.
                if (isScreenshotPath(path) && isWithinWindow(currentTimeStamp, dateAdded, maxWindowSeconds)) {
                    return path
                }
            }
            null
        } catch (e: Exception) {
            // Any exception during the query or the read gives null, the same as no match.
            null
        } finally {
            // Errors while closing are swallowed so they cannot replace the result.
            try { cursor?.close() } catch (e: Throwable) {}
        }
    }

    private fun isWithinWindow(currentTime: Long, dateAdded: Long, maxWindowSeconds: Long): Boolean {
        return abs(currentTime - dateAdded) <= maxWindowSeconds
    }

    private fun isScreenshotPath(path: String): Boolean {
        // Only the "screenshot" check uses the lowercased path, so "Screenshots/" matches. The
        // other keywords are compared with the path as it is.
        val lowercasePath = path.lowercase(Locale.getDefault())
        return lowercasePath.contains("screenshot")
                || path.contains("screen_shot")
                || path.contains("screen-shot")
                || path.contains("screen shot")
                || path.contains("screencapture")
                || path.contains("screen_capture")
                || path.contains("screen-capture")
                || path.contains("screen capture")
                || path.contains("screencap")
                || path.contains("screen cap")
                || path.contains("screen-cap")
                || path.contains("screen_cap")
                || path.contains("截屏")
                || path.contains("截图")
    }

    /**
     * Built without a Handler, so onChange is delivered on a framework thread rather than the main
     * thread.
     */
    private class ScreenshotObserver(
        private val resolver: ContentResolver,
        private val emitter: bjb<String>,
        private val activity: FragmentActivity,
    ) : ContentObserver(null) {
        @SuppressLint("Range")
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            // Notifications outside the external images collection are ignored.
            if (uri != null && uri.toString().startsWith(externalImageUri)) {
                val path = findRecentScreenshot(
                    resolver,
                    uri
                )
                // A null or empty path counts as no screenshot.
                if (!path.isNullOrEmpty()) {
                    emitter.onNext(path)
                } else {
                    // 如果没有读取权限，请求读取外部存储权限
                    if (!PermissionUtils.isGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        // A request starts only when read permission is missing. If permission is
                        // already granted, a miss is simply dropped.
                        PermissionRequest.with(activity)
                            .addPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                            .start(
                                PermissionCallback(
                                    resolver,
                                    uri,
                                    emitter
                                )
                            )
                    }
                    super.onChange(selfChange, uri)
                }
            }
        }

        class PermissionCallback(
            private val resolver: ContentResolver,
            private val uri: Uri,
            private val emitter: bjb<String>,
        ) : FeedbackCallback {
            /**
             * Retries only after a grant, with a one-minute window, so a screenshot taken before
             * the dialog appeared can still match. A denial, or still no match, emits nothing.
             */
            override fun onResult(granted: Boolean) {
                if (granted) {
                    // 权限已授权，再次查询截图
                    val path = findRecentScreenshot(
                        resolver,
                        uri,
                        maxWindowSeconds = TimeUnit.MINUTES.toSeconds(1)
                    )
                    if (path != null) {
                        emitter.onNext(path)
                    }
                }
            }

            /**
             * Always returns true, whatever groups and states are passed in.
             */
            override fun interceptResult(
                requests: List<PermissionGroup>,
                states: Map<String, PermissionState>,
            ): Boolean {
                return true
            }
        }
    }
}
