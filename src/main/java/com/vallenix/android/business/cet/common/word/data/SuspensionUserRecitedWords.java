/*
 * Holds a page of recited words with paging and recitation details. Here nextId is an int, and
 * total and totalCount are separate fields, each with its own setter. nextId and words have
 * getters but no setters, so a new object reads 0 and null for them unless its fields are filled
 * directly.
 */
package com.vallenix.android.business.cet.common.word.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class SuspensionUserRecitedWords extends BaseData {
    private boolean hasRecitationSetting;
    private int nextId;
    private int recitationStatus;
    private int total;
    private int totalCount;

    private List<SuspensionWord> words;

    public int getNextId() {
        return nextId;
    }

    public int getRecitationStatus() {
        return recitationStatus;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<SuspensionWord> getWords() {
        return words;
    }

    public boolean isHasRecitationSetting() {
        return hasRecitationSetting;
    }

    public void setHasRecitationSetting(boolean hasRecitationSetting) {
        this.hasRecitationSetting = hasRecitationSetting;
    }

    public void setRecitationStatus(int recitationStatus) {
        this.recitationStatus = recitationStatus;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
