/*
 * Drives one shared FbMediaPlayer through static state: a weak player reference, the url last
 * started, and one listener slot per playback event. startPlaybackWithSpeed creates or reuses the
 * player, swaps its media listeners for a fresh PlaybackListener tied to the url, and records
 * currentUrl. That listener forwards player events to whichever listeners are set when each event
 * arrives, and retries on error. The other controls look the player up through the weak reference
 * and do nothing when it is absent or collected. loadIntoPresenter stands apart: it hands a url
 * with a cache config to a MediaPresenter.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.Player;

import com.vallenix.android.mediaplayer.MediaPresenter;
import com.vallenix.android.videoplayer.FbMediaPlayer;

import java.lang.ref.WeakReference;

/**
 * Holds a shared FbMediaPlayer, controls its playback and dispatches its events
 * to the registered static listeners.
 */
public class PlayerController {

    /**
     * Empty means no url. isPlayingUrl, pauseUrl and isUrlStale treat an empty value on either
     * side as unknown. Set by startPlaybackWithSpeed and reset by clearListeners.
     */
    public static String currentUrl = "";

    /**
     * The player is held only weakly, so once nothing else keeps it, get() returns null and each
     * method below does nothing. It is created again when this field is null or its player has
     * been collected.
     */
    public static WeakReference<FbMediaPlayer> playerRef = null;

    /**
     * One slot per event, so setting a listener replaces the previous one. PlaybackListener reads
     * the slots at dispatch time, so a change applies to playback already running.
     */
    public static PreparedListener preparedListener = null;
    public static ProgressListener progressListener = null;
    public static PauseListener pauseListener = null;
    public static CompleteListener completeListener = null;
    public static ErrorListener errorListener = null;
    public static StartListener startListener = null;

    public interface PreparedListener {
        void onPrepared(FbMediaPlayer mediaPlayer);
    }

    public interface ProgressListener {
        void onProgress(int position, int duration);
    }

    public interface PauseListener {
        void onPause(FbMediaPlayer mediaPlayer);
    }

    public interface CompleteListener {
        void onComplete(FbMediaPlayer mediaPlayer);
    }

    public interface ErrorListener {
        void onError(FbMediaPlayer mediaPlayer, Throwable error);
    }

    public interface PlaybackErrorListener {
        void onPlaybackError(FbMediaPlayer mediaPlayer, @Nullable Throwable error);
    }

    public interface StartListener {
        void onStart(FbMediaPlayer mediaPlayer);
    }

    @Nullable
    public static WeakReference<FbMediaPlayer> getPlayerRef() {
        return playerRef;
    }

    @Nullable
    public static PreparedListener getPreparedListener() {
        return preparedListener;
    }

    @Nullable
    public static ProgressListener getProgressListener() {
        return progressListener;
    }

    @Nullable
    public static PauseListener getPauseListener() {
        return pauseListener;
    }

    @Nullable
    public static CompleteListener getCompleteListener() {
        return completeListener;
    }

    @Nullable
    public static ErrorListener getErrorListener() {
        return errorListener;
    }

    @Nullable
    public static StartListener getStartListener() {
        return startListener;
    }

    public static void setPreparedListener(@Nullable PreparedListener listener) {
        preparedListener = listener;
    }

    public static void setProgressListener(@Nullable ProgressListener listener) {
        progressListener = listener;
    }

    public static void setPauseListener(@Nullable PauseListener listener) {
        pauseListener = listener;
    }

    public static void setStartListener(@Nullable StartListener listener) {
        startListener = listener;
    }

    public static void setCompleteListener(@Nullable CompleteListener listener) {
        completeListener = listener;
    }

    /**
     * Leaves the player untouched. With currentUrl empty, isPlayingUrl returns false and pauseUrl
     * pauses whatever is playing.
     */
    public static void clearListeners() {
        preparedListener = null;
        progressListener = null;
        pauseListener = null;
        startListener = null;
        completeListener = null;
        errorListener = null;
        currentUrl = "";
    }

    public static boolean isPlaying() {
        if (playerRef == null) {
            return false;
        }
        FbMediaPlayer mediaPlayer = playerRef.get();
        if (mediaPlayer == null) {
            return false;
        }
        return mediaPlayer.isPlaying();
    }

    /**
     * Example: with currentUrl "a" and the player playing, "a" gives true and "b" gives false.
     * Once playback pauses, "a" gives false too.
     */
    public static boolean isPlayingUrl(@Nullable String mediaPath) {
        if (CollectionUtils.isEmpty(mediaPath) || CollectionUtils.isEmpty(currentUrl)) {
            return false;
        }
        return mediaPath.equals(currentUrl) && isPlaying();
    }

    public static void pause() {
        if (playerRef == null) {
            return;
        }
        FbMediaPlayer mediaPlayer = playerRef.get();
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.pause();
    }

    /**
     * An unknown url on either side falls back to a plain pause. Otherwise any url other than
     * currentUrl leaves playback running.
     */
    public static void pauseUrl(@Nullable String mediaPath) {
        if (CollectionUtils.isEmpty(mediaPath) || CollectionUtils.isEmpty(currentUrl)) {
            pause();
            return;
        }
        if (mediaPath.equals(currentUrl)) {
            pause();
        }
    }

    /**
     * A seek made while the player is idle or buffering is dropped, not queued.
     */
    public static void seekTo(int position) {
        if (playerRef == null) {
            return;
        }
        FbMediaPlayer mediaPlayer = playerRef.get();
        if (mediaPlayer == null) {
            return;
        }
        if (isNotPlaybackReady(mediaPlayer)) {
            return;
        }
        mediaPlayer.seekTo(position);
    }

    /**
     * A destroyed context returns before any state changes. The player and the listener get the
     * application context, not the one passed in.
     */
    public static void startPlaybackWithSpeed(
            @NonNull Context context,
            @Nullable String mediaPath,
            float speed) {
        if (ActivityUtil2.isDestroyed(context)) {
            return;
        }
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            return;
        }
        FbMediaPlayer mediaPlayer = playerRef == null ? null : playerRef.get();
        if (mediaPlayer == null) {
            mediaPlayer = new FbMediaPlayer(appContext);
            playerRef = new WeakReference<>(mediaPlayer);
        }
        if (mediaPlayer != null) {
            // Dropping the old listeners stops the previous url's PlaybackListener, and its retry
            // count, from reacting to this playback. The new listener starts at zero retries.
            mediaPlayer.clearMediaListeners();
        }
        PlaybackListener listener = new PlaybackListener();
        listener.context = appContext;
        listener.url = mediaPath;
        if (mediaPlayer != null) {
            mediaPlayer.addMediaListener(listener);
            mediaPlayer.setSpeed(speed);
            VideoUtils.setPlayerMediaPathDefault(appContext, mediaPlayer, mediaPath);
        }
        // isPlayingUrl also checks isPlaying, so this url counts only while the player plays.
        currentUrl = mediaPath;
    }

    public static void startPlayback(
            @NonNull Context context,
            @Nullable String mediaPath) {
        startPlaybackWithSpeed(context, mediaPath, 1.0F);
    }

    /**
     * Releases the underlying media3 Player and drops the reference, so the next start builds a
     * new player. Listeners and currentUrl stay, and isPlayingUrl then returns false because
     * isPlaying finds no player.
     */
    public static void release() {
        if (playerRef == null) {
            return;
        }
        FbMediaPlayer mediaPlayer = playerRef.get();
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.getPlayer().release();
        playerRef = null;
    }

    /**
     * Affects only the current player; the next startPlayback sets the speed back to 1.0.
     */
    public static void setSpeed(float speed) {
        if (playerRef == null) {
            return;
        }
        FbMediaPlayer mediaPlayer = playerRef.get();
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setSpeed(speed);
    }

    /**
     * Works on the presenter alone and leaves the shared player and currentUrl untouched. A null
     * presenter, an empty url or a destroyed context returns early.
     */
    public static void loadIntoPresenter(
            @NonNull Context context,
            @Nullable MediaPresenter mediaPresenter,
            @Nullable String mediaPath) {
        if (mediaPresenter == null) {
            return;
        }
        if (CollectionUtils.isEmpty(mediaPath) || ActivityUtil2.isDestroyed(context)) {
            return;
        }
        MediaCacheConfig.Builder cacheConfigBuilder = new MediaCacheConfig.Builder(context);
        // 2 GiB, which is 2147483648 bytes. The L suffixes keep the product in long: it is one
        // past Integer.MAX_VALUE and would overflow in int.
        cacheConfigBuilder.setMaxBytes(1024L * 1024L * 1024L * 2L);
        mediaPresenter.setMediaPathWithCache(mediaPath, cacheConfigBuilder.build());
        MediaErrorHandler.INSTANCE.attachListener(mediaPresenter);
    }

    /**
     * A null player counts as not ready, so isNotPlaybackReady(null) is true.
     */
    public static boolean isPlaybackReadyOrEnded(@Nullable FbMediaPlayer mediaPlayer) {
        if (mediaPlayer == null) {
            return false;
        }
        int state = mediaPlayer.getPlayer().getPlaybackState();
        return state == Player.STATE_READY || state == Player.STATE_ENDED;
    }

    public static boolean isNotPlaybackReady(@Nullable FbMediaPlayer mediaPlayer) {
        return !isPlaybackReadyOrEnded(mediaPlayer);
    }

    /**
     * Example: with currentUrl "a" and a ready player, "a" gives false and "b" gives true.
     */
    public static boolean isUrlStale(@Nullable String mediaPath) {
        if (playerRef == null) {
            return true;
        }
        if (CollectionUtils.isEmpty(mediaPath) || CollectionUtils.isEmpty(currentUrl)) {
            return true;
        }
        FbMediaPlayer mediaPlayer = playerRef.get();
        if (mediaPlayer == null) {
            return true;
        }
        // Only the current url with a ready or ended player counts as not stale
        return !currentUrl.equals(mediaPath) || isNotPlaybackReady(mediaPlayer);
    }

    /**
     * One instance per start call. context and url are kept so onError can set the media path
     * again, and retryCount counts the errors this instance has seen.
     */
    public static final class PlaybackListener implements PlayerEventListener {

        public int retryCount = 0;

        public Context context;

        public String url;

        @Override
        public void onProgress(int position, int duration) {
            PlayerEventListener.super.onProgress(position, duration);
            if (getProgressListener() != null) {
                getProgressListener().onProgress(position, duration);
            }
        }

        @Override
        public void onVideoSizeChanged(@NonNull androidx.media3.common.VideoSize videoSize) {
            PlayerEventListener.super.onVideoSizeChanged(videoSize);
        }

        /**
         * get() may return null if the player was collected, and that null is passed on to the
         * listener.
         */
        @Override
        public void onPrepared() {
            PlayerEventListener.super.onPrepared();
            if (getPreparedListener() != null && getPlayerRef() != null) {
                getPreparedListener().onPrepared(getPlayerRef().get());
            }
        }

        @Override
        public void onSeekStarted() {
            PlayerEventListener.super.onSeekStarted();
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            PlayerEventListener.super.onLoadingChanged(isLoading);
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            PlayerEventListener.super.onPlaybackStateChanged(playbackState);
        }

        @Override
        public void onPause() {
            PlayerEventListener.super.onPause();
            if (getPauseListener() != null && PlayerController.getPlayerRef() != null) {
                getPauseListener().onPause(getPlayerRef().get());
            }
        }

        @Override
        public void onStart() {
            PlayerEventListener.super.onStart();
            if (getStartListener() != null && getPlayerRef() != null) {
                getStartListener().onStart(getPlayerRef().get());
            }
        }

        /**
         * Reports progress as duration over duration so a progress display reaches its end. It
         * then calls the pause listener and then the complete listener, in that order. Example: a
         * duration of 30000 gives onProgress(30000, 30000).
         */
        @Override
        public void onComplete() {
            PlayerEventListener.super.onComplete();
            FbMediaPlayer mediaPlayer;
            if (PlayerController.getPlayerRef() == null) {
                mediaPlayer = null;
            } else {
                mediaPlayer = PlayerController.getPlayerRef().get();
            }
            if (mediaPlayer == null) {
                return;
            }
            if (getProgressListener() != null) {
                getProgressListener().onProgress(mediaPlayer.getDuration(), mediaPlayer.getDuration());
            }
            if (getPauseListener() != null) {
                getPauseListener().onPause(mediaPlayer);
            }
            if (getCompleteListener() != null) {
                getCompleteListener().onComplete(mediaPlayer);
            }
        }

        @Override
        public void onError(@NonNull Throwable error) {
            PlayerEventListener.super.onError(error);
            if (PlayerController.getPlayerRef() == null) {
                return;
            }
            FbMediaPlayer mediaPlayer = PlayerController.getPlayerRef().get();
            if (mediaPlayer == null) {
                return;
            }
            AudioPlayerUtils.pingAudioUrl(String.valueOf(this.context), this.url, "");
            // The post-increment compares the old count. The first and second errors see 0 and 1
            // and retry. The third sees 2 and reports pause, then the error, to the listeners.
            boolean shouldRetry = this.retryCount++ < 2;
            if (!shouldRetry) {
                if (getPauseListener() != null && PlayerController.getPlayerRef() != null) {
                    getPauseListener().onPause(getPlayerRef().get());
                }
                if (getErrorListener() != null && PlayerController.getPlayerRef() != null) {
                    getErrorListener().onError(getPlayerRef().get(), error);
                }
                return;
            } else {
                // Retry playback. For HTTP URLs, try replacing with HTTPS first.
                if (this.url != null && this.url.startsWith("http:")) {
                    // Only the local copy changes. this.url keeps "http:", so each retry rewrites
                    // it again to the same https url.
                    String url = this.url.replace("http:", "https:");
                    VideoUtils.setPlayerMediaPathDefault(context, mediaPlayer, url);
                } else {
                    // Otherwise, retry with original URL
                    VideoUtils.setPlayerMediaPathDefault(context, mediaPlayer, url
                    );
                }
                return;
            }
        }

    }

}
