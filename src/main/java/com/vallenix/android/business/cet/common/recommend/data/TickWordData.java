/*
 * Pairs a word string with an int seconds value; RecommendData holds a list of these as wordVOS,
 * and nothing here checks that seconds is non-negative.
 */
package com.vallenix.android.business.cet.common.recommend.data;

import com.vallenix.android.common.data.BaseData;

public class TickWordData extends BaseData {
    private int seconds;
    private String word;

    public int getSeconds() {
        return seconds;
    }

    public String getWord() {
        return word;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
