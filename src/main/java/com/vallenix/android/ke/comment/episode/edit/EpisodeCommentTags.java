/*
 * Server template pairing each whole score with the tag labels offered for it. The edit screen
 * shows the tags from the first entry whose score matches.
 */
package com.vallenix.android.ke.comment.episode.edit;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class EpisodeCommentTags extends BaseData {
    private List<CommentTag> commentTags;

    public List<CommentTag> getCommentTags() {
        return commentTags;
    }

    public static class CommentTag extends BaseData {
        private int score;
        private List<String> tags;

        public int getScore() {
            return score;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}
