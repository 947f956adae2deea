/*
 * Holds a list of marked items under type code 221, each item carrying an index, a word, a status
 * code and a type code. The answer counts as done once the list has any item. Grading ignores its
 * argument and passes only when every item's status is 1.
 */
package com.vallenix.android.business.split.question.data.answer;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

/**
 * 由多个标记项组成的答案
 */
public class GroupAnswer extends Answer {

    private List<MarkedItem> answers;

    public GroupAnswer() {
        super(221);
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    @Override
    public boolean isDone() {
        return CollectionUtils.isNotEmpty(answers);
    }

    /**
     * The argument is unused, and an empty or null list fails through isDone before the loop.
     */
    @Override
    public boolean isCorrect(Answer oAnswer) {
        if (!isDone()) {
            return false;
        }

        for (MarkedItem item : answers) {
            if (!item.isCorrect()) {
                return false;
            }
        }

        return true;
    }

    public List<MarkedItem> getAnswers() {
        return answers;
    }

    public void setAnswers(List<MarkedItem> answers) {
        this.answers = answers;
    }

    public static class MarkedItem extends BaseData {
        private int index;
        private String word;
        /**
         * 0 是错，1 是对
         */
        private int status;
        /**
         * 0 是必答
         */
        private int type;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Status values other than 0 and 1 make an item neither correct nor wrong.
         */
        public boolean isCorrect() {
            return status == 1;
        }

        public boolean isWrong() {
            return status == 0;
        }

        /**
         * isCorrect does not consult this, so it treats required and optional items alike.
         */
        public boolean isRequired() {
            return type == 0;
        }
    }
}
