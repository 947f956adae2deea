/*
 * Response with the requested keypoint's own metadata in my and child entries in children. Each
 * entry is a KeypointMeta carrying an ID, a name, question and answered counts, an exercise ID and
 * a hasChild flag.
 */
package com.vallenix.android.galtabex.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class KeypointMetaRsp extends BaseData {
    private KeypointMeta my;
    private List<KeypointMeta> children;

    public List<KeypointMeta> getChildren() {
        return children;
    }

    public KeypointMeta getMy() {
        return my;
    }

    public static class KeypointMeta extends BaseData {
        private boolean hasChild;
        private int id;
        private int count;
        private int answerCount;
        private long exerciseId;
        private String name;

        public int getAnswerCount() {
            return answerCount;
        }

        /**
         * The only setter on KeypointMeta, so exerciseId is the one value a caller can stamp after
         * parsing.
         */
        public void setExerciseId(long exerciseId) {
            this.exerciseId = exerciseId;
        }

        public int getCount() {
            return count;
        }

        public long getExerciseId() {
            return exerciseId;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isHasChild() {
            return hasChild;
        }
    }
}
