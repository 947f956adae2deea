/*
 * Holds one answer to one question: the question id, its index, a time value, a flag bitmask and
 * an Answer. The type-code constructor picks the Answer subclass for the question type. clone
 * deep-copies that Answer, while the copy constructor shares it. equals compares the id, index,
 * time and answer, but not the flag.
 */
package com.vallenix.android.business.split.question.data;

import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingShenlunAnswer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.business.split.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.business.split.question.data.answer.RichTextAnswer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.common.data.BaseData;

import unnamed.AnswerStatusUtils;

/**
 * 用户答案结构，包含内容、答题时间。
 */
public class UserAnswer extends BaseData implements Cloneable {
    /**
     * Bit 1, value 2. setOverTime sets or clears only this bit and leaves the other bits of flag
     * untouched.
     */
    private static final int FLAG_OVERTIME = 1 << 1;

    public int time;
    public long questionId;
    /**
     * Stored as a long and narrowed to int by getQuestionIndex, so values beyond the int range
     * come back truncated.
     */
    private long questionIndex;
    private int flag;

    public Answer answer;

    public UserAnswer() {

    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof UserAnswer)) {
            return false;
        }

        UserAnswer that = (UserAnswer) obj;
        if (this.questionId != that.questionId) {
            return false;
        }

        if (this.questionIndex != that.questionIndex) {
            return false;
        }

        if (this.time != that.time) {
            return false;
        }

        // Two null answers count as equal. A null answer here against a non-null one there is
        // unequal. Otherwise the result depends on Answer.equals.
        if (this.answer == null && that.answer == null) {
            return true;
        }

        if (this.answer == null) {
            return false;
        }

        return this.answer.equals(that.answer);
    }

    @Override
    public int hashCode() {
        // Uses only fields compared in equals; answer is left out so the result stays consistent
        // whatever Answer.hashCode does.
        int result = (int) (questionId ^ (questionId >>> 32));
        // Folds the high 32 bits into the low 32 by XOR; for a small index such as 5, this gives
        // 5.
        result = 31 * result + (int) (questionIndex ^ (questionIndex >>> 32));
        result = 31 * result + time;
        return result;
    }

    /**
     * time and flag stay 0. The explicit codes 202, 210, 214 and 215 are matched before the
     * AnswerStatusUtils checks. The checks then run in order, choice, rich text, writing, with
     * UnknownTypeAnswer as the fallback, so answer is never null here.
     */
    public UserAnswer(int type, long questionId, int index) {
        this.questionId = questionId;
        this.questionIndex = index;
        // 按题型创建对应的答案结构
        switch (type) {
            case 202:
                answer = new BlankFillingAnswer();
                break;
            case 210:
                answer = new BlankFillingShenlunAnswer();
                break;
            case 214:
            case 215:
                answer = new FillingCommutativeAnswer();
                break;
            default:
                if (AnswerStatusUtils.isChoice(type)) {
                    answer = new ChoiceAnswer();
                } else if (AnswerStatusUtils.isRichText(type)) {
                    answer = new RichTextAnswer();
                } else if (AnswerStatusUtils.isWriting(type)) {
                    answer = new WritingAnswer();
                } else {
                    answer = new Answer.UnknownTypeAnswer();
                }
                break;
        }
    }

    @Override
    public UserAnswer clone() throws CloneNotSupportedException {
        // Without cloning answer, the copy and the original would share one Answer, and editing
        // one would change the other.
        UserAnswer o = (UserAnswer) super.clone();
        if (o.answer != null) {
            o.setAnswer(o.answer.clone());
        }
        return o;
    }

    /**
     * Copies only the question id and the answer reference; questionIndex, time and flag stay 0.
     * Unlike clone, the Answer object is shared.
     */
    public UserAnswer(UserAnswer that) {
        this.questionId = that.getQuestionId();
        this.answer = that.getAnswer();
    }

    public Answer getAnswer() {
        return answer;
    }

    public long getQuestionId() {
        return questionId;
    }

    public int getQuestionIndex() {
        return (int) questionIndex;
    }

    public int getTime() {
        return time;
    }

    /**
     * A null answer counts as not done.
     */
    public boolean isDone() {
        return answer != null && answer.isDone();
    }

    public void setAnswer(Answer answer) {
        this.answer = answer;
    }

    public void setOverTime(boolean overTime) {
        if (overTime) {
            this.flag |= FLAG_OVERTIME;
        } else {
            this.flag &= ~FLAG_OVERTIME;
        }
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setQuestionIndex(long questionIndex) {
        this.questionIndex = questionIndex;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
