package unnamed;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;
import com.vallenix.taskqueue.request.Status;

/**
 * One episode in DownloadManagerHolder's list: its download meta, its status and the bytes
 * written so far. The prefix is the ke course the episode is downloaded under.
 */
public class DownloadTask3 {
    public volatile EpisodeDownloadMeta meta;
    public volatile Status status;
    public volatile long downloadedSize;
    public TaskContext context;

    public DownloadTask3(EpisodeDownloadMeta meta, Status status) {
        this.meta = meta;
        this.status = status;
    }

    public EpisodeDownloadMeta getMeta() {
        return meta;
    }

    public Episode getEpisode() {
        return meta.episode;
    }

    public long getEpisodeId() {
        return meta.episode.getId();
    }

    public String getPrefix() {
        return meta.keCourse;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * The size the episode takes once downloaded in its mode.
     */
    public long getFileSize() {
        return meta.getOfflineSizeBytes();
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }
}
