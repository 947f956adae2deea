/*
 * Holds per-question answer statistics: how many students took part, a scorekeeper count, a count
 * for each option and a correct rate for each group. The nested types expose getters only.
 */
package com.vallenix.android.truman.common.data;

import androidx.annotation.Nullable;

import java.util.List;

public class QuestionSummary {
    public long questionId;
    public AnswerSummary answerSummary;

    public static class AnswerSummary {
        private int attendStudents;
        private int scorekeepers;
        private List<OptionStat> optionStats;
        private List<GroupStat> group_stats;

        public int getAttendStudents() {
            return attendStudents;
        }

        /**
         * This can return null, so callers must check it before reading the group rates.
         */
        @Nullable
        public List<GroupStat> getGroupStats() {
            return group_stats;
        }

        public List<OptionStat> getOptionStats() {
            return optionStats;
        }

        public int getScorekeepers() {
            return scorekeepers;
        }
    }

    public static class GroupStat {
        private int group_id;
        private int correct_rate;

        public int getCorrectRate() {
            return correct_rate;
        }

        public int getGroupId() {
            return group_id;
        }
    }

    /**
     * Pairs an option number with num, read through getters only.
     */
    public static class OptionStat {
        private int num;
        private int option;

        public int getNum() {
            return num;
        }

        public int getOption() {
            return option;
        }
    }
}
