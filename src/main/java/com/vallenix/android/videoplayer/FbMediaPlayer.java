/*
 * Wraps an ExoPlayer, built in init with a renderers factory from ExoPlayerConfig, so callers can
 * drive it through play, pause, seekTo and stop and watch it through PlayerEventListener.
 * setMediaPath must come first: it builds and prepares the MediaSource, and play re-attaches that
 * source whenever the engine is idle. A Player.Listener turns state changes into onReady,
 * onComplete and onError callbacks, while a 200 ms RxJava timer polls position, buffering and
 * stalls and reports them through other listener methods. The listener list is a copy-on-write
 * list, so listeners may add or remove themselves while a callback loop runs.
 */
package com.vallenix.android.videoplayer;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.ui.PlayerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.media3.exoplayer.ExoPlayer;
import unnamed.PlayerEventListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import unnamed.MediaCacheConfig;
import unnamed.MediaPlayerLogger;
import unnamed.ScreenKeeper;
import unnamed.ExoPlayerConfig;

/**
 * A PlayerView bound to its own ExoPlayer. It fans player events and a 200 ms progress tick
 * out to PlayerEventListeners.
 */
@Deprecated
public class FbMediaPlayer extends PlayerView {
    public ExoPlayer exoPlayer;
    public final List<PlayerEventListener> mediaListeners;
    /**
     * Previous state, used to report ENDED only once per transition.
     */
    public int lastPlaybackState;
    /**
     * Reset by setMediaPath so that onReady fires once for each new media.
     */
    public boolean prepared;
    public int lastPosition;
    /**
     * Wall-clock time when the position last changed; onTick uses it for stall detection.
     */
    public long lastPositionTime;
    public int bufferedPercentage;
    /**
     * Volume saved by setMute; 0 means nothing is saved.
     */
    public float mutedVolume;
    public ScreenKeeper screenKeeper;
    public int scaleType;
    public String mediaPath;
    public MediaCacheConfig cacheConfig;
    public MediaSource mediaSource;
    public Disposable progressDisposable;
    private void pauseIfPlaying() {
        if (isPlaying()) {
            pause();
        }
    }

    /**
     * Runs on the main thread every 200 ms. While playing, onVideoSizeChanged carries (duration,
     * position); onRepeatModeChanged carries the buffered percentage until it reaches 100;
     * onLoadingChanged reports whether the position has stalled.
     */
    private void onTick(Long tick) throws Exception {
        if (isReady() && isPlaying()) {
            for (PlayerEventListener playerEventListener : this.mediaListeners) {
                playerEventListener.onVideoSizeChanged((int) this.exoPlayer.getDuration(), getCurrentPosition());
            }
        }
        // Only this method assigns bufferedPercentage, so once it reaches 100 the buffer poll
        // stops for the life of this view.
        if (this.bufferedPercentage < 100) {
            this.bufferedPercentage = this.exoPlayer.getBufferedPercentage();
            for (PlayerEventListener playerEventListener : this.mediaListeners) {
                playerEventListener.onRepeatModeChanged(this.bufferedPercentage);
            }
        }
        int currentPosition = getCurrentPosition();
        long currentTimeMillis = System.currentTimeMillis();
        if (this.lastPosition != currentPosition) {
            this.lastPosition = currentPosition;
            this.lastPositionTime = currentTimeMillis;
            for (PlayerEventListener playerEventListener : this.mediaListeners) {
                playerEventListener.onLoadingChanged(false);
            }
        } else if (currentTimeMillis - this.lastPositionTime > 1000) {
            // Position has not moved for over a second
            for (PlayerEventListener playerEventListener : this.mediaListeners) {
                playerEventListener.onLoadingChanged(true);
            }
        }
    }

    // Errors from the progress timer are ignored
    public static void onTickError(Throwable throwable) throws Exception {
    }

    public FbMediaPlayer(Context context) {
        super(context);
        this.mediaListeners = new CopyOnWriteArrayList();
        init(context);
    }

    /**
     * Null and duplicate listeners are ignored, so each listener gets each event at most once.
     */
    public void addMediaListener(@NonNull PlayerEventListener playerEventListener) {
        if (playerEventListener != null && !this.mediaListeners.contains(playerEventListener)) {
            this.mediaListeners.add(playerEventListener);
        }
    }

    public final void init(Context context) {
        ExoPlayer engine = new ExoPlayer.Builder(context)
                .setRenderersFactory(ExoPlayerConfig.INSTANCE.createRenderFactory(context))
                .build();
        this.exoPlayer = engine;
        engine.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Reacts only to the transition into ENDED. notifyPause stops the progress timer
                // before onComplete is sent.
                if (state == Player.STATE_ENDED && FbMediaPlayer.this.lastPlaybackState != Player.STATE_ENDED) {
                    FbMediaPlayer.this.notifyPause();
                    for (PlayerEventListener playerEventListener : FbMediaPlayer.this.mediaListeners) {
                        playerEventListener.onComplete();
                    }
                }
                // isReady also counts ENDED, so media that ends before READY is seen still
                // produces onReady.
                if (!FbMediaPlayer.this.prepared && FbMediaPlayer.this.isReady()) {
                    FbMediaPlayer.this.prepared = true;
                    for (PlayerEventListener playerEventListener : FbMediaPlayer.this.mediaListeners) {
                        playerEventListener.onReady();
                    }
                }
                FbMediaPlayer.this.lastPlaybackState = state;
                // Called on every state change except ENDED. A timer that is already running is left as is.
                if (state != Player.STATE_ENDED) {
                    // Runs for IDLE and BUFFERING as well as READY, so ticks continue while the
                    // player waits.
                    FbMediaPlayer.this.startProgressTimer();
                }
            }

            @Override
            public void onRenderedFirstFrame() {

                for (PlayerEventListener playerEventListener : FbMediaPlayer.this.mediaListeners) {
                    // The first rendered frame is reported through onBuffering.
                    playerEventListener.onBuffering();
                }

            }

            @Override
            public void onTracksChanged(@NonNull Tracks tracks) {

                for (PlayerEventListener playerEventListener : FbMediaPlayer.this.mediaListeners) {
                    playerEventListener.onTracksChanged(tracks);
                }

            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                for (PlayerEventListener playerEventListener : FbMediaPlayer.this.mediaListeners) {
                    playerEventListener.onError(error);
                }

                // An empty string stands in for the cache directory when no cache config or
                // directory is set.
                MediaPlayerLogger.INSTANCE.logPlayError(
                        FbMediaPlayer.this.mediaPath,
                        FbMediaPlayer.this.cacheConfig != null &&
                                FbMediaPlayer.this.cacheConfig.getCacheDir() != null ?
                                FbMediaPlayer.this.cacheConfig.getCacheDir().getAbsolutePath() : "",
                        FbMediaPlayer.this.prepared,
                        context.getClass().getSimpleName(),
                        "FbMediaPlayer",
                        error);
            }
        });
        this.screenKeeper = new ScreenKeeper(context);
        // The built-in controller is turned off; control comes only through this class's methods.
        setKeepScreenOn(true);
        setUseController(false);
        setPlayer(this.exoPlayer);
    }

    /**
     * BUFFERING with playWhenReady set counts as playing; IDLE and ENDED never do.
     */
    public boolean isPlaying() {
        int playbackState = this.exoPlayer.getPlaybackState();
        return playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED ?
                false : this.exoPlayer.getPlayWhenReady();
    }

    public boolean isReady() {
        int playbackState = this.exoPlayer.getPlaybackState();
        return playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED;
    }

    public int getCurrentPosition() {
        // Narrowed from long to int milliseconds; values past Integer.MAX_VALUE (about 24.8 days)
        // wrap around.
        return (int) this.exoPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return (int) this.exoPlayer.getDuration();
    }

    public void clearMediaListeners() {
        this.mediaListeners.clear();
    }

    public void removeMediaListener(@NonNull PlayerEventListener playerEventListener) {
        if (playerEventListener != null && this.mediaListeners.contains(playerEventListener)) {
            this.mediaListeners.remove(playerEventListener);
        }
    }

    public void seekTo(int position) {
        this.exoPlayer.seekTo((long) position);
    }

    /**
     * An empty path is logged but still loaded, and a null path passes a null Uri to the source
     * factory. The source is prepared at once but does not start playing until start or play.
     */
    public void setMediaPath(String path, @Nullable MediaCacheConfig mediaCacheConfig) {
        if (TextUtils.isEmpty(path)) {
            MediaPlayerLogger.INSTANCE.warnEmptyMediaPath(getContext().getClass().getName(), "VideoPresenter");
        }
        this.mediaPath = path;
        this.cacheConfig = mediaCacheConfig;
        this.mediaSource = ExoPlayerConfig.INSTANCE.createMediaSource(getContext(), path == null ? null : Uri.parse(path), mediaCacheConfig, null);
        this.prepared = false;
        this.exoPlayer.setMediaSource(this.mediaSource);
        this.exoPlayer.prepare();
    }

    public void setMute(boolean mute) {
        float volume;
        // Muting twice keeps the first saved volume, because the second call sees volume 0. For
        // example, 0.8 is saved and restored on unmute, after which the saved value is cleared.
        if (mute && this.exoPlayer.getVolume() > 0.0f) {
            this.mutedVolume = this.exoPlayer.getVolume();
            this.exoPlayer.setVolume(0.0f);
        } else if (!mute && (volume = this.mutedVolume) > 0.0f) {
            this.exoPlayer.setVolume(volume);
            this.mutedVolume = 0.0f;
        }
    }

    public void setRepeatMode(int repeatMode) {
        this.exoPlayer.setRepeatMode(repeatMode);
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
        // The value is handed to PlayerView's resize mode unchanged.
        setResizeMode(scaleType);
    }

    public void setSpeed(float speed) {
        this.exoPlayer.setPlaybackParameters(new PlaybackParameters(speed));
    }

    public void setVideoTextureView(TextureView textureView) {
        this.exoPlayer.setVideoTextureView(textureView);
    }

    public final void notifyPause() {
        for (PlayerEventListener playerEventListener : this.mediaListeners) {
            playerEventListener.onPause();
            // Clearing the loading flag here stops a stall indicator from staying on while paused.
            playerEventListener.onLoadingChanged(false);
        }
        stopProgressTimer();
    }

    public final void notifyStart() {
        for (PlayerEventListener playerEventListener : this.mediaListeners) {
            playerEventListener.onStart();
        }
        startProgressTimer();
    }

    public void pause() {
        this.exoPlayer.setPlayWhenReady(false);
        notifyPause();
    }

    public void release() {
        notifyPause();
        this.exoPlayer.release();
    }

    public void start() {
        // After the end, playback restarts from the beginning rather than sitting at the end.
        if (this.exoPlayer.getPlaybackState() == Player.STATE_ENDED && this.mediaSource != null) {
            this.exoPlayer.seekTo(0L);
        }
        this.exoPlayer.setPlayWhenReady(true);
        notifyStart();
    }

    public void play() {
        // IDLE follows stop or an error; the stored source is attached and prepared again before
        // starting.
        if (this.exoPlayer.getPlaybackState() == Player.STATE_IDLE) {
            if (this.mediaSource != null) {
                this.exoPlayer.setMediaSource(this.mediaSource);
                this.exoPlayer.prepare();
            }
        }
        start();
        final FbMediaPlayer fbMediaPlayer = this;
        // Registers pauseIfPlaying with ScreenKeeper; stop unregisters it.
        this.screenKeeper.register(this, () -> fbMediaPlayer.pauseIfPlaying());
    }

    public final void startProgressTimer() {
        Disposable disposable = this.progressDisposable;
        // Creates at most one subscription; a call while one is live does nothing. observeOn
        // delivers ticks on the main thread, where onTick reads the player.
        if (disposable == null || disposable.isDisposed()) {
            FbMediaPlayer fbMediaPlayer = this;
            this.progressDisposable = Observable.interval(200L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> fbMediaPlayer.onTick(tick), throwable->onTickError(throwable));
        }
    }

    public void stop() {
        this.exoPlayer.stop();
        notifyPause();
        this.screenKeeper.unregister();
    }

    public final void stopProgressTimer() {
        Disposable disposable = this.progressDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.progressDisposable.dispose();
            // Cleared so that the next startProgressTimer subscribes again.
            this.progressDisposable = null;
        }
    }

    public void setMediaPath(String path) {
        setMediaPath(path, (MediaCacheConfig) null);
    }

    public void setMediaPath(String path, boolean useCache) {
        // true builds a default cache config; false plays without one.
        setMediaPath(path, useCache ? new MediaCacheConfig.Builder(getContext()).build() : null);
    }

    @Deprecated
    public void setVideoPath(String path, MediaCacheConfig mediaCacheConfig) {
        setMediaPath(path, mediaCacheConfig);
    }

    @Deprecated
    public void setMediaListener(@NonNull PlayerEventListener playerEventListener) {
        addMediaListener(playerEventListener);
    }

    @Deprecated
    public void setVideoPath(String path) {
        setMediaPath(path);
    }

    @Deprecated
    public void setVideoPath(String path, boolean useCache) {
        setMediaPath(path, useCache);
    }

    public FbMediaPlayer(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // The list is created before init, whose player listener loops over it.
        this.mediaListeners = new CopyOnWriteArrayList();
        init(context);
    }

    public FbMediaPlayer(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mediaListeners = new CopyOnWriteArrayList();
        init(context);
    }
}
