/*
 * Holds the scoring of a written answer: full mark, score, question id and comment. It also holds
 * a list of suggestions, each with a type code, title, text, explanation and a start and end
 * character offset.
 */
package com.vallenix.android.business.split.question.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * 作答分析数据
 */
public class WritingAnalysis extends BaseData {
    public double fullMark;
    public double score;
    public long questionId;
    public String comment;
    public List<Suggestion> suggestionLabels;

    public static class Suggestion extends BaseData {
        /**
         * Codes stored in type: 1 error, 2 success, 3 tip.
         */
        public final static int TYPE_ERROR = 1;
        public final static int TYPE_SUCC = 2;
        public final static int TYPE_TIP = 3;

        public int type;
        public String title;
        public String suggestion;
        public String explains;
        public int startCharOffset;
        public int endCharOffset;

        /**
         * Takes every field in declaration order and stores each argument as given.
         */
        public Suggestion(
            int type,
            String title, String suggestion,
            String explains, int startCharOffset, int endCharOffset) {
            this.type = type;
            this.title = title;
            this.suggestion = suggestion;
            this.explains = explains;
            this.startCharOffset = startCharOffset;
            this.endCharOffset = endCharOffset;
        }
    }
}
