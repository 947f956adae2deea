/*
 * Phrase-writing answer made of a list of strings tied to a word id, with type code 104. It counts
 * as done as soon as the list holds at least one element, whatever those strings contain. It
 * serializes through JsonHelper.
 */
package com.vallenix.android.business.split.question.data.answer.cet;

import com.vallenix.android.business.split.question.data.answer.Answer;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

public class PhraseWriteAnswer extends Answer {

    public static final int TYPE = 104;
    /**
     * Stays 0 until setWordId is called or the field is assigned directly.
     */
    public long wordId;
    private List<String> answers;

    public PhraseWriteAnswer(List<String> answers) {
        super(TYPE);
        this.answers = answers;
    }

    public List<String> getAnswers() {
        return answers;
    }

    public long getWordId() {
        return wordId;
    }

    @Override
    public boolean isDone() {
        return CollectionUtils.isNotEmpty(answers);
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    public void setWordId(long wordId) {
        this.wordId = wordId;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
