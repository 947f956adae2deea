/*
 * A per-question diagnosis that both is a Diagnose and wraps a nested one, alongside question
 * metadata fields. getAdvantages and getIssues check three sources in a fixed order: the object's
 * own array, then the nested diagnose's array, then a new empty array. getArguments is inherited
 * unchanged and has no such fallback.
 */
package com.vallenix.android.question.common.data.shenlun.report;

import unnamed.ArrayUtils;

public class QuestionDiagnose extends Diagnose {
    /**
     * This nested diagnosis is read only as the fallback source in getAdvantages and getIssues,
     * and it may be null.
     */
    private Diagnose diagnose;
    private int difficulty;
    private int elapsedTime;
    private int presetScore;
    private long questionId;
    private String questionOrder;
    private double score;
    private int time;
    private String type;

    /**
     * Example: if the own advantages are empty and diagnose.advantages is {"a"}, the method
     * returns {"a"}. If diagnose is also null, it returns a fresh zero-length array.
     */
    @Override
    public String[] getAdvantages() {
        if (!ArrayUtils.isEmpty(super.getAdvantages())) {
            return super.getAdvantages();
        }
        if (diagnose != null && !ArrayUtils.isEmpty(diagnose.getAdvantages())) {
            return diagnose.getAdvantages();
        }
        return new String[]{};
    }

    /**
     * Uses the same three-step fallback as getAdvantages, applied to issues.
     */
    @Override
    public String[] getIssues() {
        if (!ArrayUtils.isEmpty(super.getIssues())) {
            return super.getIssues();
        }
        if (diagnose != null && !ArrayUtils.isEmpty(diagnose.getIssues())) {
            return diagnose.getIssues();
        }
        return new String[]{};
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
