/*
 * Adds an int word count, read and set through its accessors, to BaseStatisticData's fields;
 * unset, it reads 0.
 */
package com.vallenix.android.business.cet.common.dailytask.data.statistics;

/**
 * One day's count of words learned.
 */
public class WordCountData extends BaseStatisticData {

    private int wordCount;

    public int getWordCount() {
        return wordCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }
}
