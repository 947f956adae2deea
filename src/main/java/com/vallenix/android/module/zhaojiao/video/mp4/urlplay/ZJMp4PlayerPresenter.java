/*
 * Drives playback of one MP4 URL for the activity, in place of the base presenter's episode and
 * media-meta loading. loadVideo replaces the metas with a single empty MediaMeta, starts playback
 * of the stored URL and registers a player listener. That listener turns player events into the
 * PresenterListener callbacks, progress updates and error logging. reloadVideo swaps the URL and
 * replays through the same playVideo path. saveWatchProgress is empty, so no position is ever
 * persisted.
 */
package com.vallenix.android.module.zhaojiao.video.mp4.urlplay;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.HttpDataSource;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.module.video.mp4.Mp4PlayerPresenter;
import com.vallenix.android.module.zhaojiao.video.mp4.PlayerPresenterZ;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import unnamed.Logs;
import unnamed.MediaLogMarkers;
import unnamed.PlayerEventListener3;
import unnamed.StackTraceUtils;
import unnamed.VideoLogger;

public class ZJMp4PlayerPresenter extends
        PlayerPresenterZ {
    /**
     * Set by the constructor and replaced by reloadVideo; playVideo always prepares whatever this
     * holds at call time.
     */
    public String videoUrl;

    public ZJMp4PlayerPresenter(@NonNull Context context, @NonNull LifecycleOwner lifecycleOwner, @NonNull Episode episode, @NonNull List<MediaMeta> metas, @NonNull Mp4PlayerPresenter.PlayerControl player, @NonNull Mp4PlayerPresenter.PresenterListener listener, String url) {
        super(context, lifecycleOwner, episode, metas, player, listener);
        videoUrl = url;
    }

    /**
     * Shows the loading view, prepares the URL and resumes if paused. It then reports speed 1.0 to
     * the listener, so the speed UI goes back to normal on every start or reload.
     */
    public final void playVideo() {
        player.showLoading();
        player.prepare(videoUrl, null);
        resumeIfPaused();
        if (listener != null) {
            listener.onSpeedChanged(1.0f);
        }
    }

    public void reloadVideo(String videoUrl) {
        this.videoUrl = videoUrl;
        playVideo();
    }

    @Override
    public void loadVideo(String cacheDir, String key, int i) {
        this.cacheDir = cacheDir;
        this.cacheKey = key;

        // A single blank MediaMeta stands in for the list the base presenter expects, since the
        // source is the URL alone.
        this.metas = new ArrayList<>();
        MediaMeta meta = new MediaMeta();
        this.metas.add(meta);
        playVideo();

        // The listener is registered after playVideo, so events raised while preparing before this
        // line are not seen by it.
        player.addListener(new PlayerEventListener3() {
            @Override
            public void onRenderedFirstFrame() {
                // saveWatchProgress is empty here, so the first rendered frame only results in
                // onComplete reaching the listener.
                saveWatchProgress();

                if (listener != null) {
                    listener.onComplete();
                }
            }

            @Override
            public void onSeekStarted() {
                // Seek start clears the loading view, signals ready and starts the watch timer.
                player.hideLoading();
                if (listener != null) {
                    listener.onReady();
                }
                watchReporter.startTimer();
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                ToastUtils.showShort("播放错误:" + error.getMessage());
                // If getMessage returns null, string concatenation makes msg start with "null"
                // before the stack trace.
                String msg = error.getMessage();
                msg += StackTraceUtils.getStackTraceString(error);

                Logs.logger.error(MediaLogMarkers.ERROR, msg, error);
                VideoLogger.INSTANCE.logMp4Error(episode.getId(), msg);
                //403错误要弹出： "已过期"
                if(error.getCause() instanceof HttpDataSource.InvalidResponseCodeException && ((HttpDataSource.InvalidResponseCodeException) error.getCause()).responseCode == 403)
                    player.showError("播放地址已过期");
            }

            @Override
            public void onPlaybackSuppressed(boolean isBuffering) {
                // The overrides from here on, apart from position updates, only call the interface
                // defaults; buffering is also forwarded to the listener.
                PlayerEventListener3.super.onPlaybackSuppressed(isBuffering);
                if (listener != null) {
                    listener.onBufferingChanged(isBuffering);
                }
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                PlayerEventListener3.super.onPlayWhenReadyChanged(playWhenReady, reason);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                PlayerEventListener3.super.onIsPlayingChanged(isPlaying);
            }

            @Override
            public void onPlaybackPositionUpdate(long currentMs, long totalMs) {
                // The int casts keep exact values up to 2,147,483,647 ms, about 24.8 days.
                notifyProgress((int) currentMs, (int) totalMs);
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                PlayerEventListener3.super.onVideoSizeChanged(videoSize);
            }

            @Override
            public void onVolumeChanged(float v) {
                PlayerEventListener3.super.onVolumeChanged(v);
            }

            @Override
            public void onPayloadReceived(byte[] bytes, long retryCount) {
                PlayerEventListener3.super.onPayloadReceived(bytes, retryCount);
            }

            @Override
            public void onLoadingChanged(boolean b) {
                PlayerEventListener3.super.onLoadingChanged(b);
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                PlayerEventListener3.super.onPlaybackStateChanged(state);
            }

            @Override
            public void onPause() {
                PlayerEventListener3.super.onPause();
            }
        });
    }

    @Override
    public void saveWatchProgress() {
    //不用保存
    }
}
