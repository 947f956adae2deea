/*
 * Moshi-mapped analysis of an exercise. It holds a composition analysis, read from the JSON key
 * teacherCommentVO, with analysis and suggestion paragraphs of title and content. It also holds a
 * list of aspect scores, each with a score and a fullmark.
 */
package com.vallenix.android.business.question.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import com.squareup.moshi.Json;

public class ExerciseAnalysis extends BaseData {

    @Json(name = "teacherCommentVO")
    public CompositionAnalysis compositionAnalysis;

    public List<AspectScore> aspectScores;

    public static class CompositionAnalysis extends BaseData {
        public List<ParagraphDetail> analyseParagraphDetails;
        public List<ParagraphDetail> suggestionParagraphDetails;
    }

    public static class ParagraphDetail extends BaseData {
        public String title;
        public String content;
    }

    public static class AspectScore extends BaseData {
        public String name;
        public double score;
        public double fullmark;
    }

}
