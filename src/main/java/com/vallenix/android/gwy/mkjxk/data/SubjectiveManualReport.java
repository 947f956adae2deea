/*
 * Manual review report for subjective answers. It reads its analyses from the JSON field
 * questionAnalysisVO through a private array that overrides PrimeManualExerciseReport's getter and
 * setter, and isReviewed always returns true.
 */
package com.vallenix.android.gwy.mkjxk.data;

import com.vallenix.android.question.common.data.primemanual.PrimeManualExerciseReport;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;

import com.squareup.moshi.Json;

public class SubjectiveManualReport extends PrimeManualExerciseReport {
    @Json(name = "questionAnalysisVO")
    private QuestionAnalysis[] analyses;

    @Override
    public QuestionAnalysis[] getAnalyses() {
        return analyses;
    }

    @Override
    public boolean isReviewed() {
        return true;
    }

    @Override
    public void setAnalyses(QuestionAnalysis[] analyses) {
        this.analyses = analyses;
    }
}
