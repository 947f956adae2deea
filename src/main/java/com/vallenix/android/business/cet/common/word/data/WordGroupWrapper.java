/*
 * WordGroupWrapper carries one batch of words from the server: the words themselves, totals,
 * recitation settings, the collected words, and nextId, which its note marks as the value for the
 * next request. It holds no state across batches, so callers must carry nextId forward themselves.
 */
package com.vallenix.android.business.cet.common.word.data;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class WordGroupWrapper extends BaseData {
    /**
     * 总数量
     */
    private int total;
    /**
     * 待学习的数量
     */
    private int totalCount;
    /**
     * 拼写练习中，下次是否需要打开欢迎弹窗
     */
    private boolean hasRecitationSetting;
    /**
     * 本次返回的单词
     */
    private List<SuspensionWord> suspensionWords = new ArrayList<>();
    /**
     * 用户收藏的单词
     */
    private List<SuspensionWord> userCollectedWords;
    /**
     * 0,不需要；1，需要
     */
    private int recitationStatus;
    /**
     * 表示下一次需要请求的数据
     */
    private long nextId;

    public long getNextId() {
        return nextId;
    }

    public void setNextId(long nextId) {
        this.nextId = nextId;
    }

    /**
     * After construction this list is non-null, thanks to the empty-list initializer, so a
     * response without the key gives an empty list. setSuspensionWords(null) can still make it
     * null. userCollectedWords has no initializer and starts null.
     */
    public List<SuspensionWord> getSuspensionWords() {
        return suspensionWords;
    }

    public void setSuspensionWords(List<SuspensionWord> suspensionWords) {
        this.suspensionWords = suspensionWords;
    }

    public boolean isHasRecitationSetting() {
        return hasRecitationSetting;
    }

    public void setHasRecitationSetting(boolean hasRecitationSetting) {
        this.hasRecitationSetting = hasRecitationSetting;
    }

    /**
     * Per its note, 0 means not needed and 1 means needed. Any value is stored unchecked.
     */
    public int getRecitationStatus() {
        return recitationStatus;
    }

    public void setRecitationStatus(int recitationStatus) {
        this.recitationStatus = recitationStatus;
    }

    /**
     * total and totalCount are separate counts, per their notes the overall number and the number
     * still to learn. Nothing here checks that totalCount is at most total.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<SuspensionWord> getUserCollectedWords() {
        return userCollectedWords;
    }

    public void setUserCollectedWords(List<SuspensionWord> userCollectedWords) {
        this.userCollectedWords = userCollectedWords;
    }
}
