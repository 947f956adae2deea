/*
 * Holds a words answer as a list of KeyWordsBean spans, each a start and an end index, and passes
 * the code 210 to Answer. The answer counts as done once the list has at least one entry, and
 * writeJson serializes the object with JsonHelper.
 */
package com.vallenix.android.business.question.data.answer.cet;

import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

public class WordsAnswer extends Answer {

    public WordsAnswer() {
        super(210);
    }

    private List<KeyWordsBean> keyWords;

    public List<KeyWordsBean> getKeyWords() {
        return keyWords;
    }

    @Override
    public boolean isDone() {
        // A null list and an empty list both count as not done.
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
     * One marked span. Both bounds are stored as given, and the code checks neither their order
     * nor their range.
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
