/*
 * Drives MP4 episode playback by choosing a quality from the episode's media metas, resolving it
 * to a local downloaded file or a remote URL with a disk cache, and handing it to a PlayerControl
 * while relaying player events to a PresenterListener. loadVideo must run first, since it stores
 * the cache parameters that prepareMedia and the progress report read, indexes the metas and
 * registers the player event listener. Watch progress goes to EpisodeWatchCache and a
 * WatchProgressReporter, whose timer is stopped by quality switches and seeks and restarted from a
 * player callback. As a lifecycle observer it saves progress and releases the player on destroy.
 */
package com.vallenix.android.module.video.mp4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.HttpDataSource;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.common.watchprogress.WatchProgressReporter;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeWatch;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.dlna.MediaInfo;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.video.dlna.DLNAUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Logs;
import unnamed.CollectionUtils;
import unnamed.EpisodeFilePaths;
import unnamed.EpisodeWatchCache;
import unnamed.FileUtils3;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MediaCacheConfig;
import unnamed.MediaCacheUtils;
import unnamed.MediaLogMarkers;
import unnamed.PlayerEventListener3;
import unnamed.SpeedControl;
import unnamed.StackTraceUtils;
import unnamed.VideoLogger;

public class Mp4PlayerPresenter implements SpeedControl, LifecycleListener {

    /**
     * cacheDir, cacheKey and cacheVersion stay null or 0 until loadVideo assigns them.
     */
    public String cacheDir;
    public String cacheKey;
    public int cacheVersion;
    public final Context context;
    @NonNull
    public Episode episode;
    /**
     * With an empty list resumeIfPaused does nothing, but loadVideo's fallback metas.get(0) throws
     * IndexOutOfBoundsException.
     */
    public List<MediaMeta> metas;
    /**
     * Rebuilt on every loadVideo call; when two metas share a format, the later one wins.
     */
    public final Map<Integer, MediaMeta> metaByFormat = new HashMap<>();

    public PlayerControl player;
    public final PresenterListener listener;
    public WatchProgressReporter watchReporter;
    // 默认优先选择的清晰度格式
    public int currentFormat = 3;
    /**
     * canSeekTo rejects every position while this is null.
     */
    public MediaMeta currentMeta;
    /**
     * While true, notifyProgress forwards nothing to the listener.
     */
    public boolean progressSuppressed = false;

    public Mp4PlayerPresenter(@NonNull Context context, @NonNull LifecycleOwner owner, @NonNull Episode episode,
                              @NonNull List<MediaMeta> metas, @NonNull PlayerControl player, @NonNull PresenterListener listener) {
        this.context = context;
        owner.getLifecycle().addObserver(this);
        this.episode = episode;
        this.metas = metas;
        this.player = player;
        this.listener = listener;
        this.watchReporter = new WatchProgressReporter(owner, this::currentPlaySpeed);
    }

    /**
     * Gives the reporter 0 while paused and the player's speed while playing.
     */
    private Float currentPlaySpeed() {
        return isPlaying() ? getPlaySpeed() : 0.0f;
    }

    /**
     * Looks for one format's download at its indexed segment path. A file at least as large as the
     * recorded size is returned in both modes, while a shorter one is returned only when
     * strictMode is false. If that path has no file, non-strict mode falls back to the first
     * regular file listFiles returns in the same directory, and strict mode returns null.
     */
    public static File findLocalFile(String cacheDir,
                                     long videoId,
                                     int version,
                                     MediaMeta mediaMeta,
                                     boolean strictMode) {
        File file = new File(EpisodeFilePaths.getIndexedSegmentPath(cacheDir, videoId, version, mediaMeta.getFormat()));
        try {
            // 如果本地文件大小和数据库记录的文件大小对不上, 需要上报场景信息.
            Map<String, String> data = new HashMap<>();
            data.put("metaUrl", mediaMeta.getUrl());
            data.put("fileUrl", file.getAbsolutePath());
            data.put("metaSize", "" + mediaMeta.getSize());
            // -1 marks a missing file in the logged record.
            data.put("fileSize", FileUtils3.isFileExists(file) ? file.length() + "" : "-1");
            Logs.logger.debug(ExternalMarker.create("FBMedia", data), "loadVideoLocalFile");

            // The warning toast and error log fire for a short file in both modes, before
            // strictMode is consulted.
            if (FileUtils3.isFileExists(file) && file.length() < mediaMeta.getSize()) {
                ToastUtils.showLong("缓存文件大小不一致，请删除重新下载");
                Logs.logger.error(ExternalMarker.create("FBMediaError", data), "loadVideoLocalFile");
            }
        } catch (Exception e) {
            // Failures while building the diagnostics are printed and swallowed so the lookup
            // continues.
            e.printStackTrace();
        }

        if (FileUtils3.isFileExists(file)) {
            // Example: recorded size 1000 and a 600-byte file give null when strict and the
            // partial file otherwise.
            if (file.length() < mediaMeta.getSize() && strictMode) {
                return null;
            } else {
                return file;
            }
        }

        // 如果完整的文件不存在
        // 这里简单粗暴的找到目录里面的任何一个文件
        File otherFile = null;
        try {
            File parentFile = file.getParentFile();
            // listFiles yields null on an I/O error, which is handled below; a null parent throws
            // and is caught, which leaves otherFile null.
            File[] childFiles = parentFile.listFiles(File::isFile);
            if (childFiles != null && childFiles.length > 0) {
                otherFile = childFiles[0];
                Map<String, String> data = new HashMap<>();
                for (int i = 0; i < Math.min(childFiles.length, 5); i++) {
                    File childFile = childFiles[i];
                    data.put(String.format("other_file_path_%s", i), childFile.getAbsolutePath());
                    data.put(String.format("other_file_size_%s", i), FileUtils3.isFileExists(childFile) ? childFile.length() + "" : "-1");
                }
                Logs.logger.debug(ExternalMarker.create("FBMedia", data), "hasOtherVideoLocalFile");
            } else {
                otherFile = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // In strict mode the directory scan serves only the debug log.
        return strictMode ? null : otherFile;
    }

    /**
     * 保存并上报观看进度
     */
    public void saveWatchProgress() {
        int positionSeconds = getPositionSeconds();
        int duration = getDurationSeconds();
        // Computed before the guard, so with duration 0 the ratio is not finite, but it is then
        // never stored. Example: 90 of 360 seconds gives 0.25.
        double watchedPercent = positionSeconds * 1f / duration;
        // Nothing is cached or sent unless both values are positive; the reporter also gets
        // positionSeconds >= duration as a flag, true for 360 of 360.
        if (positionSeconds > 0 && duration > 0) {
            // 保存本地缓存
            EpisodeWatch episodeWatch = episode.getEpisodeWatch() != null ? episode.getEpisodeWatch() : new EpisodeWatch();
            episodeWatch.setWatchedLength(positionSeconds);
            episodeWatch.setWatchedPercent(watchedPercent);
            EpisodeWatchCache.putWatch(episode.getId(), episodeWatch);
            // 上报服务器watch数据
            watchReporter.submitProgress(cacheDir, episode.getId(), cacheKey, cacheVersion, false, positionSeconds >= duration, positionSeconds, duration);
        }
    }

    /**
     * Accepts whole seconds strictly between 1 and the meta duration minus 1; for a duration of
     * 100, values 2 to 98 pass.
     */
    public boolean canSeekTo(int positionSeconds) {
        return positionSeconds > 1 && currentMeta != null && positionSeconds < currentMeta.getDuration() - 1;
    }

    public void enableProgress() {
        progressSuppressed = false;
    }

    /**
     * The arguments are ignored, and position and duration are re-read from the player in seconds.
     */
    public void notifyProgress(int position, int duration) {
        if (progressSuppressed && listener != null) {
            return;
        }
        if (listener != null) {
            listener.onProgress(getPositionSeconds(), getDurationSeconds());
        }
    }

    public void disableProgress() {
        progressSuppressed = true;
    }

    /**
     * Each call adds one more event listener to the player, so events would then be handled twice.
     */
    public void loadVideo(@NonNull String cacheDir, @NonNull String cacheKey, int cacheVersion) {
        // 缓存控制参数
        this.cacheDir = cacheDir;
        this.cacheKey = cacheKey;
        this.cacheVersion = cacheVersion;

        metaByFormat.clear();
        for (MediaMeta meta : metas) {
            metaByFormat.put(meta.getFormat(), meta);
        }
        // Example: with metas of formats 1 and 2 and currentFormat 3, the first meta in the list
        // is used.
        if (metaByFormat.containsKey(currentFormat)) {
            currentMeta = metaByFormat.get(currentFormat);
        } else {
            currentMeta = metas.get(0);
        }
        // 加载当前清晰度的视频
        switchQuality(currentMeta);
        if (listener != null) {
            listener.onSpeedChanged(1f);
        }

        player.addListener(new PlayerEventListener3() {

            // Restarts the reporter timer that switchQuality and seekTo stop, after hiding the
            // spinner and signalling readiness.
            @Override
            public void onSeekStarted() {
                player.hideLoading();
                if (listener != null) {
                    listener.onReady();
                }
                watchReporter.startTimer();
            }

            @Override
            public void onRenderedFirstFrame() {
                // 发送完成事件
                saveWatchProgress();
                if (listener != null) {
                    listener.onComplete();
                }
            }

            @Override
            public void onPlaybackSuppressed(boolean isSuppressed) {
                if (listener != null) {
                    listener.onBufferingChanged(isSuppressed);
                }
            }

            @Override
            public void onPlaybackPositionUpdate(long positionMs, long durationMs) {
                notifyProgress((int) positionMs, (int) durationMs);
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                String message = error.getMessage();
                ToastUtils.showShort("播放错误:" + message);
                // The stack trace is appended after the toast, so only the log and VideoLogger
                // receive it.
                message += StackTraceUtils.getStackTraceString(error);
                Logs.logger.error(MediaLogMarkers.ERROR, message, error);
                VideoLogger.INSTANCE.logMp4Error(episode.getId(), message);
                // An HTTP 403 from the data source is shown on the player as an expired address;
                // other errors get only the toast and logs.
                if ((error.getCause() instanceof HttpDataSource.InvalidResponseCodeException
                        && ((HttpDataSource.InvalidResponseCodeException) error.getCause()).responseCode == 403)) {
                    player.showError("播放地址已过期");
                }
            }
        });
    }

    public int getCurrentFormat() {
        return currentFormat;
    }

    public List<MediaMeta> getMetas() {
        return metas;
    }

    /**
     * Sets RESULT_OK with the episode id, whole seconds watched and the watched fraction; if
     * position or duration is not positive, no result is set here.
     */
    public void finishWithResult(Activity act) {
        int positionStamp = getPositionSeconds();
        int duration = getDurationSeconds();
        double watchedPercent = positionStamp * 1f / duration;
        if (positionStamp > 0 && duration > 0) {
            Intent intent = new Intent();
            intent.putExtra("episode_id", episode.getId());
            intent.putExtra("watched.seconds", positionStamp);
            intent.putExtra("watched.percent", watchedPercent);
            act.setResult(Activity.RESULT_OK, intent);
        }
    }

    /**
     * PlayerControl reports milliseconds, so 59999 truncates to 59.
     */
    public int getDurationSeconds() {
        return (int) (player.getDuration() / 1000L);
    }

    public int getPositionSeconds() {
        return (int) (player.getPosition() / 1000L);
    }

    @Override
    public float getPlaySpeed() {
        return player.getSpeed();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void setPlaySpeed(float speed) {
        player.setSpeed(speed);
        if (listener != null) {
            listener.onSpeedChanged(speed);
        }
    }

    /**
     * Reports the state read back from the player after pausing rather than assuming false.
     */
    public void pauseIfPlaying() {
        if (!isPlaying()) {
            return;
        }
        player.pause();
        if (listener != null) {
            listener.onPlayingChanged(isPlaying());
        }
    }

    public void resumeIfPaused() {
        if (isPlaying() || CollectionUtils.isEmpty(metas)) {
            return;
        }
        player.resume();
        if (listener != null) {
            listener.onPlayingChanged(isPlaying());
        }
    }

    public void togglePlay() {
        if (isPlaying()) {
            pauseIfPlaying();
        } else {
            resumeIfPaused();
        }
    }

    /**
     * Playback is paused and the timer stopped before the new source is prepared; resumeIfPaused
     * then starts it, and the new format is published afterwards.
     */
    public void switchQuality(MediaMeta meta) {
        if (isPlaying()) {
            player.pause();
        }

        watchReporter.stopTimer();
        player.showLoading();

        prepareMedia(meta);
        resumeIfPaused();

        currentFormat = meta.getFormat();
        if (listener != null) {
            listener.onQualitiesChanged(metas, currentFormat);
        }
    }

    public void seekTo(int second) {
        watchReporter.stopTimer();
        player.seekTo(second);
        long d = player.getDuration();
        if (d == -1) {
            return;
        }
        // d is a long, so d / 1000 already truncates. Example: a seek to 130 on 125000 ms reports
        // 125 of 125, and a -1 duration reports nothing.
        int mediaLengthSec = (int) (Math.floor(d / 1000));
        if (second > mediaLengthSec) {
            second = mediaLengthSec;
        }
        if (listener != null) {
            listener.onProgress(second, mediaLengthSec);
        }
    }

    /**
     * Progress is saved before release because it reads position and duration from the player.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // 上报保存观看进度
        saveWatchProgress();

        // 释放播放器资源
        if (player != null) {
            player.release();
        }
    }

    /**
     * Casting waits for a positive duration and a usable URL from DLNAUtils, then passes title,
     * duration and position in seconds to the device search page and pauses local playback.
     */
    public void castToDlna() {
        if (getDurationSeconds() <= 0) {
            ToastUtils.showShort("数据加载中，请稍后再试");
            return;
        }
        MediaInfo mediaInfo = DLNAUtils.toMediaInfo(metas);
        if (mediaInfo == null) {
            ToastUtils.showShort("投屏失败，没有有效的视频地址");
            return;
        }
        mediaInfo.setMediaName(episode.getTitle());
        mediaInfo.setDuration(getDurationSeconds());
        mediaInfo.setProgress(getPositionSeconds());
        DLNAUtils.openSearchPage(context, mediaInfo);
        pauseIfPlaying();
    }

    /**
     * A strict lookup keeps truncated downloads from playing. A complete local file plays without
     * a cache, and that format's stream cache is deleted. Otherwise the URL plays through a cache
     * keyed by cacheDir, episode id, replay data version and format.
     */
    public final void prepareMedia(MediaMeta meta) {
        File file = findLocalFile(cacheDir, episode.getId(), episode.getReplayDataVersion(), meta, true);
        String path;
        MediaCacheConfig cache;
        if (FileUtils3.isFileExists(file)) {
            path = file.getAbsolutePath();
        } else {
            path = meta.getUrl();
        }

        if (FileUtils3.isFileExists(file)) {
            cache = null;
            MediaCacheUtils.deleteMediaCache(cacheDir, episode.getId(), episode.getReplayDataVersion(), meta.getFormat());
        } else {
            path = meta.getUrl();
            cache = MediaCacheUtils.createMediaCache(cacheDir, episode.getId(), episode.getReplayDataVersion(), meta.getFormat());
        }
        player.prepare(path, cache);
    }

    /**
     * Every call site in the presenter checks for a null listener, and progress values are in
     * seconds.
     */
    public interface PresenterListener {
        void onQualitiesChanged(@NonNull List<MediaMeta> metas, int format);

        void onSpeedChanged(float speed);

        void onReady();

        void onPlayingChanged(boolean playing);

        void onProgress(int position, int duration);

        void onBufferingChanged(boolean isBuffering);

        void onComplete();
    }

    /**
     * seekTo takes seconds, while getPosition and getDuration return milliseconds that the
     * presenter divides by 1000; seekTo treats a duration of -1 as unknown.
     */
    public interface PlayerControl {
        void addListener(PlayerEventListener3 listener);

        void seekTo(int second);

        boolean isPlaying();

        void prepare(String path, MediaCacheConfig cache);

        long getPosition();

        long getDuration();

        void showLoading();

        void showError(String msg);

        void hideLoading();

        float getSpeed();

        void setSpeed(float speed);

        void release();

        void pause();

        void resume();
    }
}
