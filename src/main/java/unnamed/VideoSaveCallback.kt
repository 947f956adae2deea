/*
 * Ends a video save: on success it dismisses the dialog and shows a toast saying the video was
 * saved to the system album; on error it runs the inherited handling first and then dismisses.
 */
package unnamed

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.common.activity.FbActivity
import java.io.File

class VideoSaveCallback(private val activity: FbActivity) : MediaDownloadHelper.DownloadCallback {

    override fun onSuccess(file: File) {
        activity.dialogManager.dismissCurrent()
        ToastUtils.showShort("已保存至系统相册")
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.dialogManager.dismissCurrent()
    }
}
