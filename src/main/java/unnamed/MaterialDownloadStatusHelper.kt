/*
 * Forwards unchanged to EpisodeTagBinder.bindMaterial, so Java callers can call it statically
 * through @JvmStatic.
 */
package unnamed

import android.widget.TextView
import com.vallenix.android.business.ke.data.Episode

object MaterialDownloadStatusHelper {
    @JvmStatic
    fun bind(
        kePrefix: String, episode: Episode, materialDownloadStatusView: TextView,
        onSelectListener: EpisodeTagBinder.OnSelectListener?
    ) {
        EpisodeTagBinder.bindMaterial(kePrefix, episode, materialDownloadStatusView, onSelectListener)
    }
}
