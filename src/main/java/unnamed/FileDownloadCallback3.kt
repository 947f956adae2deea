/*
 * Ends a file row's download: on success it dismisses the loading dialog shown before the
 * download, then opens the file with the row's holder and extension.
 */
package unnamed

import com.vallenix.android.common.activity.FbActivity
import java.io.File

class FileDownloadCallback3(
        private val activity: FbActivity,
        private val holder: FavoriteDetailAdapter.ContentViewHolder,
        private val ext: String
) :
        MediaDownloadHelper.DownloadCallback {

    override fun onSuccess(file: File) {
        activity.dialogManager.dismissCurrent()
        openDownloadedFile(holder, ext, file)
    }
}
