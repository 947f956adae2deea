/*
 * Extends Diagnose with per-question facts such as score, timing, order and type, plus a nested
 * Diagnose used as a second source for advantages and issues. getArguments is not overridden, so
 * arguments come only from the inherited field.
 */
package com.vallenix.android.split.question.common.data.shenlun.report;

import unnamed.ArrayUtils;

public class QuestionDiagnose extends Diagnose {

    /**
     * This field has no setter or getter; only the two overrides below read it.
     */
    private Diagnose diagnose;
    private int difficulty;
    private long questionId;
    private int time;
    private int elapsedTime;
    private int presetScore;
    private double score;
    private String type;
    private String questionOrder;

    @Override
    public String[] getAdvantages() {
        // Tries its own array first, then the nested one, then a new zero-length array. For
        // example, if its own advantages are empty and the nested ones are {"clear"}, the nested
        // array is returned.
        if (!ArrayUtils.isEmptyArray(super.getAdvantages())) {
            return super.getAdvantages();
        } else if (null != diagnose && !ArrayUtils.isEmptyArray(diagnose.getAdvantages())) {
            return diagnose.getAdvantages();
        }
        return new String[0];
    }

    @Override
    public String[] getIssues() {
        if (!ArrayUtils.isEmptyArray(super.getIssues())) {
            return super.getIssues();
        } else if (null != diagnose && !ArrayUtils.isEmptyArray(diagnose.getIssues())) {
            return diagnose.getIssues();
        }
        return new String[0];
    }

    public int getDifficulty() {
        return difficulty;
    }

    public int getElapsedTime() {
        return elapsedTime;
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

    public double getScore() {
        return score;
    }

    public int getTime() {
        return time;
    }

    public String getType() {
        return type;
    }
}
