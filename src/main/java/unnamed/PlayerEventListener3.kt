package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.VideoSize

/**
 * Player event callbacks. Every method has an empty default body, so implementers override only the
 * events they handle.
 */
interface PlayerEventListener3 {
    fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

    fun onIsPlayingChanged(isPlaying: Boolean) {}

    fun onRenderedFirstFrame() {}

    /**
     * Both positions are in milliseconds.
     */
    fun onPlaybackPositionUpdate(positionMs: Long, bufferedPositionMs: Long) {}

    fun onVideoSizeChanged(videoSize: VideoSize) {}

    fun onVolumeChanged(volume: Float) {}
    fun onSeekStarted() {}

    /**
     * payload may be null.
     */
    fun onPayloadReceived(payload: ByteArray?, timestamp:Long) {}
    fun onLoadingChanged(isLoading: Boolean) {}

    fun onPlaybackStateChanged(playbackState: Int) {}

    fun onPause() {}

    fun onPlayerError(error: PlaybackException) {}

    fun onPlaybackSuppressed(playbackSuppressed: Boolean) {}

}
