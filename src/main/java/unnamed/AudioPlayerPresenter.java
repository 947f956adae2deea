/*
 * Drives audio playback for an AudioPlayerView: play builds the player on first use, seeks it to
 * the progress stored in the view and starts a main-thread runnable that copies the player
 * position into the view every 50 ms. pause and release remove that runnable. The listener
 * installed by initPlayer sets ready when the state is 3 and calls reset when it is 4.
 * cacheEnabled is read only inside initPlayer, so it must be set before the first play to have any
 * effect. Errors go first to handlePlaybackError, which a subclass may override to return true and
 * skip the default logging.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.n;

public class AudioPlayerPresenter {
    public final AudioPlayerView view;
    public ExoPlayerEngine player;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set the first time the listener sees state 3 and never set back to false; it is passed to
     * the error log.
     */
    public boolean ready;
    // 为 true 时播放使用媒体缓存
    public boolean cacheEnabled;

    public AudioPlayerPresenter(AudioPlayerView view) {
        this.view = view;
    }

    // =========== 播放控制 ===============

    public void play() {
        // With no audio URL, play does nothing and no player is built.
        if (CollectionUtils.isEmpty(view.getAudioUrl())) {
            return;
        }
        if (player == null) {
            initPlayer();
        }
        player.n(true);
        view.setPlaying(true);
        // Resumes from the view's progress, which seekTo and the progress runnable keep current;
        // after reset this is 0.
        player.seekTo(view.getProgress());
        // Removing before posting keeps a single update loop running even if play is called twice
        // in a row.
        handler.removeCallbacks(progressUpdater);
        handler.post(progressUpdater);
    }

    public void seekTo(long milliseconds) {
        if (player != null) {
            player.seekTo(milliseconds);
        }
        // The view is updated even when there is no player yet, so a seek made before the first
        // play is applied when play runs.
        view.setProgress(milliseconds);
    }

    public void pause() {
        if (player != null) {
            player.n(false);
        }
        handler.removeCallbacks(progressUpdater);
        view.setPlaying(false);
    }

    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        return player.F();
    }

    public void reset() {
        // pause runs first so the runnable cannot overwrite the 0 that seekTo writes into the
        // view.
        pause();
        seekTo(0);
        view.onReset();
    }

    // =========== 初始化 ===============

    public final void initPlayer() {
        player = new ExoPlayerEngine.Builder(view.getContext())
                .setPlayerOptions(ExoPlayerConfig.INSTANCE.createPlayerOptions(view.getContext()))
                .build();
        player.v(new n.d() {
            @Override
            public void I(int state) {
                switch (state) {
                    case 3: // ready
                        ready = true;
                        break;
                    case 4: // ended
                        reset();
                        break;
                }
            }

            @Override
            public void r(@NonNull PlaybackException error) {
                // A true result from the hook skips logging.
                if (handlePlaybackError(player, error)) {
                    return;
                }
                MediaPlayerLogger.INSTANCE.logPlayError(view.getAudioUrl(),
                        "",
                        ready,
                        view.getContext().getClass().getName(),
                        "AudioViewPresenter",
                        error);
            }
        });
        // A null config means the media source is built without a cache.
        MediaCacheConfig cacheConfig = null;
        if (cacheEnabled) {
            cacheConfig = new MediaCacheConfig.Builder(view.getContext())
                    .build();
        }

        androidx.media3.exoplayer.source.i mediaSource =
                ExoPlayerConfig.INSTANCE.createMediaSource(view.getContext(), view.getAudioUrl(), cacheConfig);
        player.b(mediaSource);
        player.prepare();
    }

    // =========== 其它 ===============

    public boolean handlePlaybackError(ExoPlayerEngine exoPlayer, PlaybackException error) {
        return false;
    }

    public void release() {
        // The runnable is removed before the player is released so it cannot poll the player
        // afterwards.
        handler.removeCallbacks(progressUpdater);
        if (player != null) {
            player.seekTo(0);
            player.release();
        }
    }

    // =========== 内部机制 ===============

    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                view.setProgress(player.b0());
            }
            // The runnable reposts itself until removed, so one second of playback gives about 20
            // view updates.
            handler.postDelayed(this, 50);
        }
    };
}
