package unnamed

import android.view.View

/**
 * The control bar an audio view (mediaplayer's FbDefaultAudioView) shows and keeps in step with
 * its player: play state, progress in milliseconds, and whether the audio may be played.
 */
interface AudioControlView {
    fun setPlaying(isPlaying: Boolean)

    fun updateProgress(duration: Long, position: Long)

    fun setPlayable(playable: Boolean)

    fun getView(): View
}
