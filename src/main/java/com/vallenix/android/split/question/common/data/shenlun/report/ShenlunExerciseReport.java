/*
 * Extends ExerciseReport with essay question analyses read from two JSON keys, per-question
 * diagnoses, a decimal full mark and a report type.
 */
package com.vallenix.android.split.question.common.data.shenlun.report;

import com.vallenix.android.business.split.question.data.report.ExerciseReport;

import com.squareup.moshi.Json;

public class ShenlunExerciseReport extends ExerciseReport {

    public static final int TYPE_REPORT_OLD_RULES = 1;
    public static final int TYPE_REPORT_NEW_RULES = 2;

    private double dFullMark;
    @Json(name = "shenLunQuestionAnalysisVO")
    private QuestionAnalysis[] shenlunAnalyses;
    @Json(name = "znpgQuestionAnalysisVO")
    private QuestionAnalysis[] znpgAnalyses;
    private QuestionDiagnose[] diagnoses;
    private int reportType = TYPE_REPORT_NEW_RULES;

    public QuestionAnalysis[] getAnalyses() {
        // shenlunAnalyses wins whenever it is non-null, even when empty; znpgAnalyses is used only
        // when it is null.
        return shenlunAnalyses == null ? znpgAnalyses : shenlunAnalyses;
    }

    public double getDFullMark() {
        // A decimal full mark of 0 or below falls back to the inherited getFullMark().
        return dFullMark > 0 ? dFullMark : getFullMark();
    }

    public QuestionDiagnose[] getDiagnoses() {
        return diagnoses;
    }

    public int getReportType() {
        return reportType;
    }

    public void setAnalyses(QuestionAnalysis[] shenlunAnalyses) {
        this.shenlunAnalyses = shenlunAnalyses;
    }
}
