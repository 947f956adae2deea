package unnamed;

import com.vallenix.android.truman.common.data.EpisodeMeta;
import com.vallenix.android.truman.engine.StorageCallback;

/**
 * The episode a replay engine plays, as ReplayActivity gives it to ReplayEngineFactory: course
 * prefix, biz id (as a number, 0 when not numeric, and as given), episode id, replay data version,
 * biz type and the episode's meta. It is the storage callback registered with the engine, so the
 * native player finds the episode's offline data through it.
 */
public class ReplayRequest implements StorageCallback {

    public final String kePrefix;
    public final long bizIdLong;
    public final long episodeId;
    public final int replayDataVersion;
    public final int bizType;
    public final String bizId;
    public final EpisodeMeta episodeMeta;

    public ReplayRequest(String kePrefix, long bizIdLong, long episodeId, int replayDataVersion,
                         int bizType, String bizId, EpisodeMeta episodeMeta) {
        this.kePrefix = kePrefix;
        this.bizIdLong = bizIdLong;
        this.episodeId = episodeId;
        this.replayDataVersion = replayDataVersion;
        this.bizType = bizType;
        this.bizId = bizId;
        this.episodeMeta = episodeMeta;
    }
}
