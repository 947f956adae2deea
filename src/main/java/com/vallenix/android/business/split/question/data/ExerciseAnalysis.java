/*
 * Parsed analysis of an exercise: a list of scores per aspect, each with a name, a score and a
 * full mark, and a teacher comment split into analysis and suggestion paragraphs, each with a
 * title and content.
 */
package com.vallenix.android.business.split.question.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import com.squareup.moshi.Json;

public class ExerciseAnalysis extends BaseData {
    /**
     * Moshi fills this field from the JSON key teacherCommentVO instead of the field name.
     */
    @Json(name = "teacherCommentVO")
    public CompositionAnalysis compositionAnalysis;

    public List<AspectScore> aspectScores;

    public static class AspectScore extends BaseData {
        public String name;
        public double score;
        public double fullmark;
    }

    public static class CompositionAnalysis extends BaseData {
        public List<ParagraphDetail> analyseParagraphDetails;
        public List<ParagraphDetail> suggestionParagraphDetails;
    }

    public static class ParagraphDetail extends BaseData {
        public String title;
        public String content;
    }
}
