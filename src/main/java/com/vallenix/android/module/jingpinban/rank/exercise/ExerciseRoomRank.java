/*
 * Holds the exercise-room rank response: a share id, the caller's own rank and the full ranked
 * list. Each entry pairs a rank number with a RankStat of user, study time, praise count and
 * answer count. The fields have no setters in these classes and are read through getters only.
 */
package com.vallenix.android.module.jingpinban.rank.exercise;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jingpinban.common.User;

import java.util.List;

public class ExerciseRoomRank extends BaseData {

    /**
     * ExerciseRankDataSource stores this as its cursor.
     */
    private String shareId;
    /**
     * Published separately through dataLiveData, apart from the list.
     */
    private RankItem myRank;
    private List<RankItem> ranks;

    public RankItem getMyRank() {
        return myRank;
    }

    public List<RankItem> getRanks() {
        return ranks;
    }

    public String getShareId() {
        return shareId;
    }

    public static class RankItem extends BaseData {

        /**
         * The place shown in the row. Values 1 to 3 select medal images in
         * ExerciseRankItemViewHolder.
         */
        private int rank;
        private RankStat stat;

        public int getRank() {
            return rank;
        }

        public RankStat getStat() {
            return stat;
        }
    }

    public static class RankStat extends BaseData {

        private User user;

        /**
         * Passed to TimeFormatUtils.formatDuration for display.
         */
        private long studyTime;

        private int praisedCount;
        private int answerCount;

        public User getUser() {
            return user;
        }

        public long getStudyTime() {
            return studyTime;
        }

        public int getPraisedCount() {
            return praisedCount;
        }

        public int getAnswerCount() {
            return answerCount;
        }
    }

}
