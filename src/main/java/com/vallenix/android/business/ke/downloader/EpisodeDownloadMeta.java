/*
 * Describes one episode download: course key, episode, fetched episode and media meta, format,
 * enqueue time and mode, plus a mutable status that starts as QUEUED. syncStatus persists the
 * whole object through DownloadMetaUtils when the status changes or the save is forced.
 */
package com.vallenix.android.business.ke.downloader;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.truman.common.data.EpisodeMeta;
import com.vallenix.taskqueue.request.Status;

import unnamed.DownloadMetaUtils;

public class EpisodeDownloadMeta extends BaseData {
    public final static int DOWNLOAD_MODE_NORMAL = 0;
    public final static int DOWNLOAD_MODE_SAVE = 1;
    public final EpisodeMeta episodeMeta;
    public final MediaMeta mediaMeta;
    public final String keCourse;
    public Episode episode;
    public final int mediaFormat;
    public final long downloadTime;
    public final int downloadMode;
    private Status status = Status.QUEUED;

    public EpisodeDownloadMeta(String keCourse, @NonNull Episode episode, EpisodeMeta meta, MediaMeta mediaMeta, int mediaFormat, long downloadTime, int downloadMode) {
        this.keCourse = keCourse;
        this.episode = episode;
        this.episodeMeta = meta;
        this.mediaMeta = mediaMeta;
        this.mediaFormat = mediaFormat;
        this.downloadTime = downloadTime;
        this.downloadMode = downloadMode;
    }

    public long getOfflineSizeBytes() {
        if (episode == null) return 0L;
        // Save mode uses the episode's save-mode size, which matches the worker skipping video
        // chunks in that mode. A null episode counts as 0 bytes.
        return downloadMode == DOWNLOAD_MODE_SAVE ? episode.getSaveModeOfflineSizeBytes() : episode.getOfflineSizeBytes();
    }

    public void syncStatus(Status status) {
        syncStatus(status, false);
    }

    public void syncStatus(Status status, boolean force) {
        // Example: QUEUED to RUNNING saves. RUNNING to RUNNING saves only when force is true,
        // which the worker uses so that every state it sets is written out.
        boolean needUpdate = status != this.status;
        this.status = status;
        if (needUpdate || force) {
            DownloadMetaUtils.saveEpisodeDownloadMeta(this);
        }
    }

    public Status getStatus() {
        return status;
    }
}
