/*
 * Player event callbacks that default to no-ops, except onPlayerError, which every implementer
 * must provide.
 */
package unnamed

import androidx.media3.common.PlaybackException

interface PlayerListener {
    fun onLoadingChanged(isLoading: Boolean) {}

    fun onPositionDiscontinuity(oldPosition: Long, newPosition: Long) {}

    fun onVolumeChanged(volume: Float) {}

    fun onPlayerError(error: PlaybackException)

    fun onIsPlayingChanged(isPlaying: Boolean) {}
}
