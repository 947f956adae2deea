/*
 * An exercise report extended with per-question analyses and diagnoses, a decimal full mark,
 * related words, a report type and a share status. The analyses can arrive under either of two
 * JSON keys. getAnalyses returns whichever is present, while setAnalyses always writes the first
 * key's field.
 */
package com.vallenix.android.question.common.data.shenlun.report;

import com.vallenix.android.business.question.data.report.ExerciseReport;

import java.util.List;

import com.squareup.moshi.Json;

public class ShenlunExerciseReport extends ExerciseReport {
    /**
     * These are the report type codes. reportType starts at TYPE_REPORT_NEW_RULES unless the
     * populated data overwrites it.
     */
    public static final int TYPE_REPORT_NEW_RULES = 2;
    public static final int TYPE_REPORT_NO_RULE_SUBMIT = 3;
    public static final int TYPE_REPORT_OLD_RULES = 1;

    private double dFullMark;
    private QuestionDiagnose[] diagnoses;
    private List<String> relatedWords;
    private int reportType = TYPE_REPORT_NEW_RULES;
    private int shareStatus;
    @Json(name = "shenLunQuestionAnalysisVO")
    private QuestionAnalysis[] shenlunAnalyses;
    @Json(name = "znpgQuestionAnalysisVO")
    private QuestionAnalysis[] znpgAnalyses;

    /**
     * shenlunAnalyses is checked first, so when both arrays are set the znpg array is ignored.
     * When neither is set, the method returns a fresh empty array rather than null.
     */
    public QuestionAnalysis[] getAnalyses() {
        if (shenlunAnalyses != null) {
            return shenlunAnalyses;
        }
        if (znpgAnalyses != null) {
            return znpgAnalyses;
        }
        return new QuestionAnalysis[]{};
    }

    public double getDFullMark() {
        // Falls back to the inherited getFullMark() when dFullMark is zero or negative. Example:
        // dFullMark 0 with an inherited full mark of 100 yields 100.
        return dFullMark > 0 ? dFullMark : getFullMark();
    }

    public QuestionDiagnose[] getDiagnoses() {
        return diagnoses;
    }

    public List<String> getRelatedWords() {
        return relatedWords;
    }

    public int getReportType() {
        return reportType;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    /**
     * Writes only shenlunAnalyses, which then takes precedence in getAnalyses even if znpgAnalyses
     * is set.
     */
    public void setAnalyses(QuestionAnalysis[] analyses) {
        this.shenlunAnalyses = analyses;
    }
}
