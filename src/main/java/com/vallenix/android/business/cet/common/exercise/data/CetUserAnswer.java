/*
 * Extends the shared user-answer model with a word id and a question type code, both plain fields
 * with getters and setters that default to 0.
 */
package com.vallenix.android.business.cet.common.exercise.data;

import com.vallenix.android.business.split.question.data.UserAnswer;

public class CetUserAnswer extends UserAnswer {
    private long wordId;
    private int questionType;

    public CetUserAnswer() {
    }

    public int getQuestionType() {
        return questionType;
    }

    public long getWordId() {
        return wordId;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setWordId(long wordId) {
        this.wordId = wordId;
    }
}
