/*
 * Holds a list of collected Word objects plus a long nextId. nextId has only a getter, so it comes
 * solely from deserialization.
 */
package com.vallenix.android.business.cet.common.word.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class CollectResult extends BaseData {
    private long nextId;

    private List<Word> userCollectedWords;

    public long getNextId() {
        return nextId;
    }

    public List<Word> getUserCollectedWords() {
        return userCollectedWords;
    }

    public void setUserCollectedWords(List<Word> userCollectedWords) {
        this.userCollectedWords = userCollectedWords;
    }
}
