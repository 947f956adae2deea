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
    /** Bytes a second, measured over about a second of progress. */
    public volatile float speed;
    private long speedSince;
    private long speedFrom;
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

    public float getSpeed() {
        return speed;
    }

    /**
     * Called by the download thread with the bytes written so far.
     */
    public void updateDownloaded(long current) {
        long now = android.os.SystemClock.elapsedRealtime();
        if (speedSince == 0 || current < speedFrom) {
            speedSince = now;
            speedFrom = current;
        } else if (now - speedSince >= 1000) {
            speed = (current - speedFrom) * 1000f / (now - speedSince);
            speedSince = now;
            speedFrom = current;
        }
        downloadedSize = current;
    }
}
