/*
 * Keyword-marking answer stored as a list of index ranges, with type code 210 set through setType.
 * It counts as done once at least one range is present. It serializes through JsonHelper.
 */
package com.vallenix.android.business.split.question.data.answer.cet;

import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

public class WordsAnswer extends Answer {

    private List<KeyWordsBean> keyWords;

    public WordsAnswer() {
        setType(210);
    }

    public List<KeyWordsBean> getKeyWords() {
        return keyWords;
    }

    @Override
    public boolean isDone() {
        return !CollectionUtils.isEmpty(keyWords);
    }

    public void setKeyWords(List<KeyWordsBean> keyWords) {
        this.keyWords = keyWords;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    /**
     * Start and end index of one marked keyword. Both values are stored as given, with no range or
     * ordering checks.
     */
    public static class KeyWordsBean extends BaseData {
        private int endIndex;
        private int startIndex;

        public int getEndIndex() {
            return endIndex;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public void setEndIndex(int endIndex) {
            this.endIndex = endIndex;
        }

        public void setStartIndex(int startIndex) {
            this.startIndex = startIndex;
        }
    }
}
