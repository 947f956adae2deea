/*
 * Holds one page of a user's collected words with paging and recitation details, plus a separate
 * local list of words. All access is through plain getters and setters, with no checks or copies.
 */
package com.vallenix.android.business.cet.common.word.data;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class SuspensionCollectResult extends BaseData {
    /**
     * Named codes 0, 1 and 2; recitationStatus is a plain int, so nothing here keeps it within
     * these values, and a new object holds 0, equal to RS_NONE.
     */
    public static final int RS_NONE = 0;
    public static final int RS_DOING = 1;
    public static final int RS_FINISHED = 2;
    private boolean hasRecitationSetting;
    private long nextId;
    private int recitationStatus;
    private int totalCount;
    private List<SuspensionWord> userCollectedWords;
    /**
     * Starts as an empty list, while userCollectedWords starts null; being transient, it is
     * skipped by Java serialization.
     */
    private transient List<SuspensionWord> localSuspensionWords =new ArrayList<>();

    public List<SuspensionWord> getLocalSuspensionWords() {
        return localSuspensionWords;
    }

    public long getNextId() {
        return nextId;
    }

    public int getRecitationStatus() {
        return recitationStatus;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<SuspensionWord> getUserCollectedWords() {
        return userCollectedWords;
    }

    public boolean isHasRecitationSetting() {
        return hasRecitationSetting;
    }

    public void setHasRecitationSetting(boolean hasRecitationSetting) {
        this.hasRecitationSetting = hasRecitationSetting;
    }

    public void setLocalSuspensionWords(List<SuspensionWord> localSuspensionWords) {
        this.localSuspensionWords = localSuspensionWords;
    }

    public void setNextId(long nextId) {
        this.nextId = nextId;
    }

    public void setRecitationStatus(int recitationStatus) {
        this.recitationStatus = recitationStatus;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUserCollectedWords(List<SuspensionWord> userCollectedWords) {
        this.userCollectedWords = userCollectedWords;
    }
}
