/*
 * Holds one page of paper search results as returned by the server, with the total match count and
 * paging values; SearchPaperListViewModel reads only items and totalCount.
 */
package com.vallenix.android.module.prime_manual.select.search.paper;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class PaperResponse extends BaseData {
    private List<SearchPaperItem> items;
    private int totalCount;
    private int itemSize;
    private int offset;

    public int getItemSize() {
        return itemSize;
    }

    public List<SearchPaperItem> getItems() {
        return items;
    }

    public int getOffset() {
        return offset;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
