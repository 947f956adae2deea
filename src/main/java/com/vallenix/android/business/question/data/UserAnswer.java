/*
 * Records an answer to one question: the question id, its position, the time spent, a bit flag
 * field, and an Answer object whose concrete class the three-argument constructor picks from a
 * question type code. equals treats two records as the same when id, index, time and answer all
 * match. hashCode uses the same fields except answer. clone replaces answer with Answer.clone,
 * while the copy constructor shares the original answer object.
 */
package com.vallenix.android.business.question.data;

import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.BlankFillingShenlunAnswer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.business.question.data.answer.FormattedWritingAnswer;
import com.vallenix.android.business.question.data.answer.RichTextAnswer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.common.data.BaseData;

import unnamed.AnswerStateUtils;

public class UserAnswer extends BaseData implements Cloneable {

    /**
     * The second bit of flag, value 2; setOverTime changes only this bit.
     */
    private static final int FLAG_OVERTIME = 1 << 1;

    public int time;

    public long questionId;

    private long questionIndex;

    private int flag;

    public Answer answer;

    /**
     * Sets or clears only the overtime bit and keeps the others: flag 1 with true becomes 3, and
     * flag 3 with false becomes 1.
     */
    public void setOverTime(boolean overTime) {
        if (overTime) {
            flag = flag | FLAG_OVERTIME;
        } else {
            flag = flag & ~FLAG_OVERTIME;
        }
    }

    public UserAnswer() {
    }

    /**
     * Codes 202, 210, 227, 214 and 215 get fixed answer classes. Any other code is tested against
     * the choice, rich text and writing checks in that order, and the first match wins, so a code
     * passing more than one check gets the earlier class. Codes matching none get
     * Answer.UnknownTypeAnswer, so answer is never null after this constructor.
     */
    public UserAnswer(int type, long questionId, int questionIndex) {
        this.questionId = questionId;
        this.questionIndex = questionIndex;

        switch (type) {
            case 202:
                answer = new BlankFillingAnswer();
                break;
            case 210:
                answer = new BlankFillingShenlunAnswer();
                break;
            case 227:// 格式写作
                answer = new FormattedWritingAnswer();
                break;
            case 214:
            case 215:
                answer = new FillingCommutativeAnswer();
                break;
            default:
                if (AnswerStateUtils.isChoiceType(type)) {
                    answer = new ChoiceAnswer();
                } else if (AnswerStateUtils.isRichTextType(type)) {
                    answer = new RichTextAnswer();
                } else if (AnswerStateUtils.isWritingType(type)) {
                    answer = new WritingAnswer();
                }
                else
                    answer = new Answer.UnknownTypeAnswer();
        }
    }

    /**
     * flag is not compared, so two records that differ only in overtime state are equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
       if(obj == null){
           return false;
       }
       if(this == obj){
           return true;
       }
       if(!(obj instanceof UserAnswer)){
           return false;
       }

       UserAnswer other = (UserAnswer)obj;
       if(this.questionId != other.questionId){
           return false;
       }
       if(this.questionIndex != other.questionIndex){
           return false;
       }
       if(this.time != other.time){
           return false;
       }

       if(this.answer == null && other.answer == null){
           return true;
       }

       // If this answer is null and the other is not, the records are unequal. Past this check
       // this.answer is non-null, and Answer.equals decides, receiving null when only other.answer
       // is missing.
       if(this.answer == null){
           return false;
       }

       return this.answer.equals(other.answer);
    }

    @Override
    public int hashCode() {
        // Uses only fields compared in equals; answer is left out so the result stays consistent
        // whatever Answer.hashCode does.
        int result = (int) (questionId ^ (questionId >>> 32));
        // questionIndex is folded the same way as questionId, with its high 32 bits xored into the
        // low ones as Long.hashCode does. For id 5, index 2 and time 10 the result is
        // (5*31+2)*31+10 = 4877.
        result = 31 * result + (int) (questionIndex ^ (questionIndex >>> 32));
        result = 31 * result + time;
        return result;
    }

    /**
     * Copies only questionId and the answer reference, while questionIndex, time and flag start at
     * zero. Both records then share one Answer object, so edits through either one show in both.
     */
    public UserAnswer(UserAnswer userAnswer) {
        this.questionId = userAnswer.getQuestionId();
        this.answer = userAnswer.getAnswer();
    }

    /**
     * super.clone copies every field, including flag. answer is then replaced by its own clone so
     * that the copy holds a separate Answer object; a null answer stays null.
     */
    @Override
    public UserAnswer clone() throws CloneNotSupportedException {
        UserAnswer clone = (UserAnswer) super.clone();
        if (clone.answer != null) {
            clone.setAnswer(clone.answer.clone());
        }
        return clone;
    }

    public Answer getAnswer() {
        return answer;
    }

    public long getQuestionId() {
        return questionId;
    }

    /**
     * Narrows the stored long to int; values beyond the int range lose their high bits.
     */
    public int getQuestionIndex() {
        return (int) questionIndex;
    }

    public int getTime() {
        return time;
    }

    /**
     * False when there is no answer; otherwise the result comes from Answer.isDone.
     */
    public boolean isDone() {
        return answer != null && answer.isDone();
    }

    public void setAnswer(Answer answer) {
        this.answer = answer;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    /**
     * Takes a long, although the constructor and getQuestionIndex work with int.
     */
    public void setQuestionIndex(long questionIndex) {
        this.questionIndex = questionIndex;
    }

    public void setTime(int time) {
        this.time = time;
    }

}
