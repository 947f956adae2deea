/*
 * Ends a sound row's download: on success it dismisses the loading dialog shown before the
 * download, then plays the file through playDownloadedSound with the row's binding.
 */
package unnamed

import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.im.databinding.ImFavoriteDetailItemContentSoundBinding
import java.io.File

class SoundDownloadCallback(
        private val activity: FbActivity,
        private val binding: ImFavoriteDetailItemContentSoundBinding
) :
        MediaDownloadHelper.DownloadCallback {

    override fun onSuccess(file: File) {
        activity.dialogManager.dismissCurrent()
        playDownloadedSound(binding, file.absolutePath)
    }
}
