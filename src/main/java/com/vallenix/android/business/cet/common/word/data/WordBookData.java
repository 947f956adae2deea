/*
 * WordBookData is one word book as parsed from JSON, holding its id, title and learned-word count.
 * It also has two transient fields for screen state.
 */
package com.vallenix.android.business.cet.common.word.data;

import com.vallenix.android.common.data.BaseData;

public class WordBookData extends BaseData {
    /***
     * -1:系统词本
     */
    private int wordbookId;
    /**
     * ""或者没传是默认的
     */
    private String title;
    private int learnedWordNum;

    /**
     * Transient, so Gson neither reads nor writes these. After parsing through the constructor
     * they keep false and 0, and callers define the sort type values.
     */
    private transient boolean localSelected = false;
    private transient int localSortType = 0;

    public int getLocalSortType() {
        return localSortType;
    }

    public void setLocalSortType(int localSortType) {
        this.localSortType = localSortType;
    }

    public int getWordbookId() {
        return wordbookId;
    }

    public void setWordbookId(int wordbookId) {
        this.wordbookId = wordbookId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLearnedWordNum() {
        return learnedWordNum;
    }

    public void setLearnedWordNum(int learnedWordNum) {
        this.learnedWordNum = learnedWordNum;
    }

    public boolean isLocalSelected() {
        return localSelected;
    }

    public void setLocalSelected(boolean localSelected) {
        this.localSelected = localSelected;
    }

}
