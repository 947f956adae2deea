/*
 * Read-only container for an episode set id, an episode count, a total and a list of EpisodeNode
 * entries; the getter returns the held list itself.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class EpisodeNodes extends BaseData {

    private int episodeSetId;
    private int episodeCount;
    private int total;
    private List<EpisodeNode> episodeNodes;

    public int getEpisodeCount() {
        return episodeCount;
    }

    public List<EpisodeNode> getEpisodeNodes() {
        return episodeNodes;
    }

    public int getEpisodeSetId() {
        return episodeSetId;
    }

    public int getTotal() {
        return total;
    }
}
