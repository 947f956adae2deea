/*
 * Handles the preview dialog's download request: it shows a loading dialog, then downloads the
 * favourite's video URL, and VideoSaveCallback closes the dialog afterwards.
 */
package unnamed

import android.content.Context
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.im.favorite.FavoriteType

class VideoSaveAction(
        private val activity: FbActivity, private val favorite:
        FavoriteType.VideoFavorite) : VideoPreviewDialog.Callback {

    override fun onDownload(data: Context) {
        activity.dialogManager.show2(activity, "正在下载")
        MediaDownloadHelper.downloadVideo(favorite.videoUrl, VideoSaveCallback(activity))
    }
}
