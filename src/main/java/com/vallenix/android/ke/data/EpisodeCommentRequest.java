/*
 * Bundles an episode id, comment text, score and tag list for an episode comment; the float score
 * is stored widened to a double, and there are no getters.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class EpisodeCommentRequest extends BaseData {
    private long episodeId;
    private String comment;
    private double score;
    private List<String> tags;

    public EpisodeCommentRequest(long episodeId, String comment, float score, List<String> tags) {
        this.episodeId = episodeId;
        this.comment = comment;
        this.score = score;
        this.tags = tags;
    }
}
