package unnamed;

import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

/**
 * Told of a media player's events. Every event has an empty default, so a listener overrides
 * only what it shows.
 */
public interface PlayerEventListener {

    default void onPrepared() {
    }

    default void onReady() {
    }

    default void onBuffering() {
    }

    default void onStart() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    default void onComplete() {
    }

    default void onError(Throwable error) {
    }

    /** Playback progress, both in milliseconds. */
    default void onProgress(int duration, int position) {
    }

    default void onLoadingChanged(boolean isLoading) {
    }

    default void onPlayingChanged(boolean playing) {
    }

    default void onStateChanged(int state) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onSeekStarted() {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onInfo(int bitrate, int height) {
    }

    default void onVideoSizeChanged(int width, int height) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onTracksChanged(Tracks tracks) {
    }
}
