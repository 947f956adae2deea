/*
 * Moshi-mapped model of one challenge run. It holds the challenge definition, the leaderboard and
 * the user's own rank, the elapsed time, a numeric status and the exercise behind it. Getters
 * return the parsed fields, except that elapsed time is turned into whole seconds and completion
 * is derived from status.
 */
package com.vallenix.android.module.jingpinban.common;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import com.squareup.moshi.Json;

public class ChallengeDetail extends BaseData {
    private long id;

    private Challenge primeChallenge;
    private long primeLectureId;

    /**
     * The JSON key elapsedTime fills this field, and the field holds milliseconds.
     */
    @Json(name = "elapsedTime")
    private long elapsedMilliseconds;
    private int finishedCount;
    private List<ChallengeRank> ranks;
    private ChallengeRank userRank;
    private int status;
    private long startTime;
    public Exercise exercise;

    /**
     * The long division already drops the remainder before Math.floor runs, so 2999 ms gives 2
     * seconds.
     */
    public int getElapsedSeconds() {
        return (int) Math.floor(elapsedMilliseconds / 1000);
    }

    public int getFinishedCount() {
        return finishedCount;
    }

    public long getId() {
        return id;
    }

    @Nullable
    public Challenge getPrimeChallenge() {
        return primeChallenge;
    }

    public long getPrimeLectureId() {
        return primeLectureId;
    }

    @Nullable
    public List<ChallengeRank> getRanks() {
        return ranks;
    }

    @Nullable
    public ChallengeRank getUserRank() {
        return userRank;
    }

    /**
     * Status 2 is the only value treated as complete. Any other value, including the default 0,
     * gives false.
     */
    public boolean isComplete() {
        return status == 2;
    }

    public static class Challenge extends BaseData {
        private long id;
        private String ruleDesc;
        private String title;

        public long getId() {
            return id;
        }

        /**
         * A missing value becomes "" so callers get a non-null string. getTitle below does the
         * same.
         */
        public String getRuleDesc() {
            return ruleDesc == null ? "" : ruleDesc;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }
    }

    public static class Exercise extends BaseData {
        public static final int EXERCISE_TYPE_MATH = 1;
        public static final int EXERCISE_TYPE_TI = 2;
        /**
         * Filled from the JSON key sheetSource. The two constants above name its values 1 and 2.
         */
        @Json(name = "sheetSource")
        public int exerciseType;
        public int tikuCourseId;
        public long tikuExerciseId;
        public String tikuPrefix;
    }
}
