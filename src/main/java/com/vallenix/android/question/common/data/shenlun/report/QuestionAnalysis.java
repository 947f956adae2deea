/*
 * A per-question analysis record that combines scores, timing, difficulty and type with nested
 * objects: a diagnose, an input analysis tree, a score analysis tree and an exercise accessory.
 * Every field is public, and every field except exerciseAnalysis also has a getter. Three of the
 * nested objects are bound by Moshi @Json annotations to JSON keys whose names differ from the
 * field names.
 */
package com.vallenix.android.question.common.data.shenlun.report;

import com.vallenix.android.business.question.data.ExerciseAnalysis;
import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class QuestionAnalysis extends BaseData {
    public double dPresetScore;
    public Diagnose diagnose;
    public int difficulty;
    public int elapsedTime;
    /**
     * Moshi reads this field from the key exerciseAccessoryVO. The field has no getter, so callers
     * read the public field directly.
     */
    @Json(name = "exerciseAccessoryVO")
    public ExerciseAnalysis exerciseAnalysis;
    /**
     * Read from the key inputAnalysisVO. It is the root node of an InputAnalysis tree.
     */
    @Json(name = "inputAnalysisVO")
    public InputAnalysis inputAnalysis;
    public int presetScore;
    public long questionId;
    public String questionOrder;
    public int questionType;
    public double score;
    /**
     * Read from the key scoreAnalysisVO. It is the root of a ScoreAnalysis tree, and each node of
     * that tree may carry its own Diagnose.
     */
    @Json(name = "scoreAnalysisVO")
    public ScoreAnalysis scoreAnalysis;
    public int time;
    public String type;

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
