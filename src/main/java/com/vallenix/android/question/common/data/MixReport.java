/*
 * Exercise report that carries question analyses under one of two JSON keys and exposes whichever
 * list is populated through a single getter.
 */
package com.vallenix.android.question.common.data;

import androidx.annotation.NonNull;

import com.vallenix.android.business.question.data.report.ExerciseReport;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;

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
     * Never returns null: the first list wins when it is non-empty, otherwise the second,
     * otherwise a new empty list; because the setter writes only the first list, setting null or
     * an empty list falls back to the second.
     */
    @NonNull
    public List<QuestionAnalysis> getQuestionAnalyses() {
        if (CollectionUtils.isNotEmpty(questionAnalyses)) {
            return questionAnalyses;
        }

        if (CollectionUtils.isNotEmpty(questionAnalysesMkds)) {
            return questionAnalysesMkds;
        }

        return new ArrayList<>();
    }

    public void setQuestionAnalyses(List<QuestionAnalysis> analyses) {
        this.questionAnalyses = analyses;
    }
}
