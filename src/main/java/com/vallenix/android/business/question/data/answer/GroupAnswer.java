/*
 * Holds a grouping answer as a list of marked items, each carrying a status and type from the
 * serialized data. The answer is done once the list is non-empty, and it is correct only when
 * every item is marked correct.
 */
package com.vallenix.android.business.question.data.answer;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

/**
 * 分组题答案
 */
public class GroupAnswer extends Answer {

    /**
     * A status of 1 means correct and 0 means wrong, so any other status value makes both
     * isCorrect and isWrong return false.
     */
    public static class MarkedItem extends BaseData {
        private int index;
        private int status;
        private int type;
        private String word;

        public int getIndex() {
            return index;
        }

        public int getStatus() {
            return status;
        }

        public String getWord() {
            return word;
        }

        public boolean isCorrect() {
            return status == 1;
        }

        public boolean isRequired() {
          // A type of 0 marks the item as required; any other type does not.
          return type == 0;
        }

        public boolean isWrong() {
            return status == 0;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }

    private List<MarkedItem> answers;

    public GroupAnswer() {
        super(221);
    }

    public List<MarkedItem> getAnswers() {
        return answers;
    }

    @Override
    public boolean isDone() {
        return CollectionUtils.isNotEmpty(answers);
    }

    public void setAnswers(List<MarkedItem> answers) {
        this.answers = answers;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    /**
     * The argument is never read, so the judgement rests only on the stored statuses: an empty or
     * null list is false, and a single item with status 0 is enough to fail.
     */
    @Override
    public boolean isCorrect(Answer answer) {
        if (!isDone()) {
            return false;
        }
        for (MarkedItem item: answers){
            if (!item.isCorrect()){
                return false;
            }
        }
        return true;
    }
}
