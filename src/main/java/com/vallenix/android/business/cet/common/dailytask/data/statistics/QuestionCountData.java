/*
 * Statistic record that adds a question count and a float right ratio to the inherited date and
 * descriptions.
 */
package com.vallenix.android.business.cet.common.dailytask.data.statistics;

public class QuestionCountData extends BaseStatisticData {

    private int questionCount;
    private float rightRatio;
    /**
     * Transient int kept beside rightRatio; nothing here derives one from the other, so callers
     * must set both themselves.
     */
    private transient int localRightRatioInt;

    public int getLocalRightRatioInt() {
        return localRightRatioInt;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public float getRightRatio() {
        return rightRatio;
    }

    public void setLocalRightRatioInt(int localRightRatioInt) {
        this.localRightRatioInt = localRightRatioInt;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setRightRatio(float rightRatio) {
        this.rightRatio = rightRatio;
    }
}
