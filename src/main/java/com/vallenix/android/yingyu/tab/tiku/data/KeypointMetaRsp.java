/*
 * Data holder pairing one KeypointMeta entry (my) with a list of child entries (children); each
 * entry carries an id, a name, two counts, an exercise id and a flag saying whether it has
 * children of its own.
 */
package com.vallenix.android.yingyu.tab.tiku.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class KeypointMetaRsp extends BaseData {
    private List<KeypointMeta> children;
    private KeypointMeta my;

    public List<KeypointMeta> getChildren() {
        return this.children;
    }

    public KeypointMeta getMy() {
        return this.my;
    }

    public static class KeypointMeta extends BaseData {
        private int answerCount;
        private int count;
        private long exerciseId;
        private boolean hasChild;
        private int id;
        private String name;

        public int getAnswerCount() {
            return this.answerCount;
        }

        public int getCount() {
            return this.count;
        }

        public long getExerciseId() {
            return this.exerciseId;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public boolean isHasChild() {
            return this.hasChild;
        }

        /**
         * This is the only setter, so exerciseId is the one field callers can change after the
         * object is built.
         */
        public void setExerciseId(long exerciseId) {
            this.exerciseId = exerciseId;
        }
    }
}
