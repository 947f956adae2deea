/*
 * Maps a book's contiguous block of smartpen page ids to zero-based page indexes and back. The
 * block starts at startSmartpenPageId and spans totalPage ids. A page belongs to the book only
 * when its page type also matches pageType.
 */
package com.vallenix.android.smartpen.data;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class Book extends BaseData {
    public long id;
    public String title;
    public int type;
    public String coverUrl;
    public String pdfUrl;
    public String dotPdfUrl;
    @Json(name = "pageId")
    public long startSmartpenPageId;
    public int pageType;
    public int totalPage;
    public boolean isDotMatrix;
    public long bookNoteUpdateTime;

    /**
     * Returns 0 for any page that isMinePage rejects. Example: start 1000, totalPage 50, same
     * type, id 1012 gives index 12.
     */
    public int getPageIndex(long smartpenPageId, int pageType) {
        if (!isMinePage(smartpenPageId, pageType)) {
            return 0;
        }
        return (int) (smartpenPageId - startSmartpenPageId) ;
    }

    public boolean isMinePage(long smartpenPageId, int pageType) {
        if(this.pageType != pageType) {
            return false;
        }
        // Half-open range: with start 1000 and 50 pages, ids 1000 through 1049 match and 1050 does
        // not.
        return smartpenPageId >= startSmartpenPageId && smartpenPageId < startSmartpenPageId + totalPage;
    }

    public long getSmartpenPageId(int pageIndex) {
        return startSmartpenPageId + pageIndex;
    }

    public boolean isNoteType() {
        return type == TYPE.TYPE_NOTEBOOK.type;
    }

    public enum TYPE {
        TYPE_PAPER(1),//试卷
        TYPE_HANDOUT(2),//讲义
        TYPE_NOTEBOOK(3),//笔记
        TYPE_CHOICE_ANSWER_CARD(4),
        TYPE_QUESTION_RECOGNITION(5),
        TYPE_SHENLUN_ANSWER_CARD(7);

        public int type;

        TYPE(int t) {
            type = t;
        }
    }
}
