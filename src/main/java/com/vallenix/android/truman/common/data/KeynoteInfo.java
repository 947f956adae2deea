/*
 * Mutable state of a keynote: its id, total page count and current page index.
 */
package com.vallenix.android.truman.common.data;

public class KeynoteInfo {
    private int id;
    private int totalPageNumber;
    private int currentPageIndex;

    /**
     * Stores the values as given. Nothing here checks that currentPageIndex lies within
     * totalPageNumber, so the setters can leave the two out of step.
     */
    public KeynoteInfo(int id, int totalPageNumber, int currentPageIndex) {
        this.id = id;
        this.totalPageNumber = totalPageNumber;
        this.currentPageIndex = currentPageIndex;
    }

    public int getId() {
        return id;
    }

    public int getTotalPageNumber() {
        return totalPageNumber;
    }

    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTotalPageNumber(int totalPageNumber) {
        this.totalPageNumber = totalPageNumber;
    }

    public void setCurrentPageIndex(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }
}
