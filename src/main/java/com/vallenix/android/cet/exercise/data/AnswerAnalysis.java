/*
 * Holds the grading result for one answered question: a score against a full mark, a free-text
 * comment, and a list of Suggestion entries. Each entry marks a span of the answer text by
 * character offsets and tags it with one of three type codes. The outer class has no setter or
 * constructor, so nothing in it assigns its fields.
 */
package com.vallenix.android.cet.exercise.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class AnswerAnalysis extends BaseData {

    private long questionId;
    private double score;
    private double fullMark;
    private String comment;
    private List<Suggestion> suggestionLabels;

    public String getComment() {
        return comment;
    }

    public double getFullMark() {
        return fullMark;
    }

    public long getQuestionId() {
        return questionId;
    }

    public double getScore() {
        return score;
    }

    public List<Suggestion> getSuggestionLabels() {
        return suggestionLabels;
    }

    /**
     * Immutable once built, because the constructor sets all six fields and only getters follow.
     */
    public static class Suggestion extends BaseData {

        /**
         * Codes 1 to 3 separate an error, a success and a tip; the constructor does not check the
         * value, so getType returns whatever was passed.
         */
        public static final int TYPE_ERROR = 1;
        public static final int TYPE_SUCC = 2;
        public static final int TYPE_TIP = 3;

        private String title;
        private String suggestion;
        /**
         * Offsets are stored exactly as given; nothing ties start to end or to the length of the
         * text.
         */
        private int endCharOffset;
        private int startCharOffset;
        private int type;
        private String explains;

        public Suggestion(int type, String title, String suggestion,
                          String explains, int startCharOffset, int endCharOffset) {
            this.type = type;
            this.title = title;
            this.suggestion = suggestion;
            this.explains = explains;
            this.startCharOffset = startCharOffset;
            this.endCharOffset = endCharOffset;
        }

        public int getEndCharOffset() {
            return endCharOffset;
        }

        public String getExplains() {
            return explains;
        }

        public int getStartCharOffset() {
            return startCharOffset;
        }

        public String getSuggestion() {
            return suggestion;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }
}
