/*
 * Extends ExerciseReport with question analyses that the JSON may carry under either of two keys,
 * and getQuestionAnalyses gives one way to read them.
 */
package com.vallenix.android.split.question.common.data;

import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;

public class MixReport extends ExerciseReport {
    @Json(name = "znpgQuestionAnalysisVO")
    private List<QuestionAnalysis> questionAnalyses;
    @Json(name = "shenLunQuestionAnalysisVO")
    private List<QuestionAnalysis> questionAnalysesMkds;

    /**
     * Returns the first non-empty list, trying questionAnalyses before questionAnalysesMkds, and
     * returns a new empty list if both are null or empty, so callers never get null; for example,
     * an empty first list and a two-item second list yield the second list.
     */
    public List<QuestionAnalysis> getQuestionAnalyses() {
        if (CollectionUtils.isNotEmptyCollection(questionAnalyses)) {
            return questionAnalyses;
        }
        if (CollectionUtils.isNotEmptyCollection(questionAnalysesMkds)) {
            return questionAnalysesMkds;
        }
        List<QuestionAnalysis> questionAnalyses = new ArrayList<>();
        return questionAnalyses;
    }

    /**
     * Only the first field is set, so passing an empty list lets a non-empty second list show
     * through again.
     */
    public void setQuestionAnalyses(List<QuestionAnalysis> questionAnalyses) {
        this.questionAnalyses = questionAnalyses;
    }
}
