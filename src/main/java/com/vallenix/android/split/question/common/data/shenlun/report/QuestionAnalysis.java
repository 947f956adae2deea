/*
 * Carries one question's result inside a ShenlunExerciseReport: difficulty, timing, preset and
 * earned scores, ordering labels, and nested Diagnose, InputAnalysis, ScoreAnalysis and
 * ExerciseAnalysis objects. Fields are public and most also have a getter; both paths read the
 * same value.
 */
package com.vallenix.android.split.question.common.data.shenlun.report;

import com.vallenix.android.business.split.question.data.ExerciseAnalysis;
import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class QuestionAnalysis extends BaseData {

    /**
     * Named codes for essay question kinds; nothing in this class compares them with questionType
     * or type.
     */
    public static final int ESSAY_ANALYSIS = 22;
    public static final int ESSAY_SUMMARIZE = 21;
    public static final int ESSAY_STRATEGY = 23;
    public static final int ESSAY_OFFICIAL = 24;
    public static final int ESSAY_WRITING = 25;

    public int difficulty;
    public int elapsedTime;
    public int presetScore;
    public int questionType;
    public int time;
    /**
     * A decimal preset score kept beside the int presetScore; getDPresetScore returns it as
     * stored, with no fallback to the int.
     */
    public double dPresetScore;
    public double score;
    public long questionId;
    public String type;
    public String questionOrder;
    public Diagnose diagnose;
    @Json(name = "inputAnalysisVO")
    public InputAnalysis inputAnalysis;
    @Json(name = "scoreAnalysisVO")
    public ScoreAnalysis scoreAnalysis;
    /**
     * This field has no getter, so it is read through the public field.
     */
    @Json(name = "exerciseAccessoryVO")
    public ExerciseAnalysis exerciseAnalysis;

    public double getDPresetScore() {
        return dPresetScore;
    }

    public Diagnose getDiagnose() {
        return diagnose;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public int getElapsedTime() {
        return elapsedTime;
    }

    public InputAnalysis getInputAnalysis() {
        return inputAnalysis;
    }

    public int getPresetScore() {
        return presetScore;
    }

    public long getQuestionId() {
        return questionId;
    }

    public String getQuestionOrder() {
        return questionOrder;
    }

    public int getQuestionType() {
        return questionType;
    }

    public double getScore() {
        return score;
    }

    public ScoreAnalysis getScoreAnalysis() {
        return scoreAnalysis;
    }

    public int getTime() {
        return time;
    }

    public String getType() {
        return type;
    }
}
