/*
 * One leaderboard entry: finish ratio, finish type (FINISH_ON_TIME or FINISH_EXPIRED name its
 * values), rank position, study time and the user. Equality and hashing use only the rank.
 */
package com.vallenix.android.module.jingpinban.common;

import com.vallenix.android.common.data.BaseData;

import java.util.Objects;

public class ChallengeRank extends BaseData {
    public static final int FINISH_ON_TIME = 1;
    public static final int FINISH_EXPIRED = 2;
    private float finishRatio;
    private int finishType;
    private int rank;

    private long studyTime;

    private User user;

    /**
     * Two entries with the same rank are equal even when their users or ratios differ. A HashSet
     * of ranks therefore keeps one entry per rank value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChallengeRank that = (ChallengeRank) o;
        return rank == that.rank;
    }

    public float getFinishRatio() {
        return finishRatio;
    }

    public int getFinishType() {
        return finishType;
    }

    public int getRank() {
        return rank;
    }

    public long getStudyTime() {
        return studyTime;
    }

    public User getUser() {
        return user;
    }

    /**
     * Hashes only rank so that it stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(rank);
    }
}
