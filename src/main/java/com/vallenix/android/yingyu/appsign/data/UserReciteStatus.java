/*
 * Holds a single wordsNum count behind a plain getter and setter; it reads 0 until set.
 */
package com.vallenix.android.yingyu.appsign.data;

import com.vallenix.android.common.data.BaseData;

public class UserReciteStatus extends BaseData {
    private int wordsNum;

    public int getWordsNum() {
        return wordsNum;
    }

    public void setWordsNum(int wordsNum) {
        this.wordsNum = wordsNum;
    }
}
