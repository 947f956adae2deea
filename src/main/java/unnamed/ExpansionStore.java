package unnamed;

import com.vallenix.android.business.ke.data.EpisodeNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Remembers, per episode set id, whether the set is shown expanded and the episodes loaded for it,
 * so a recycled EpisodeSetViewHolder shows the set as it was left. One store is shared by all set
 * holders of one list.
 */
public class ExpansionStore {

    private final Map<Long, Boolean> expanded = new HashMap<>();
    private final Map<Long, List<EpisodeNode>> episodes = new HashMap<>();

    public boolean isExpanded(long episodeSetId) {
        Boolean value = expanded.get(episodeSetId);
        return value != null && value;
    }

    /**
     * The episodes last stored for the set; null before any were loaded.
     */
    public List<EpisodeNode> getEpisodes(long episodeSetId) {
        return episodes.get(episodeSetId);
    }

    public boolean hasEpisodes(long episodeSetId) {
        return episodes.get(episodeSetId) != null;
    }

    public void setExpanded(long episodeSetId, List<EpisodeNode> episodeNodes, boolean isExpanded) {
        expanded.put(episodeSetId, isExpanded);
        episodes.put(episodeSetId, episodeNodes);
    }
}
