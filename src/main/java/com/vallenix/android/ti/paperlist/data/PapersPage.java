/*
 * Holds one page of a paged paper listing: the Paper items plus a PageInfo that describes the
 * paging. PageInfo's four counters have no accessors here, and its no-argument constructor is
 * private.
 */
package com.vallenix.android.ti.paperlist.data;

import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

public class PapersPage extends BaseData {
    private PageInfo pageInfo;
    private List<Paper> list;

    public List<Paper> getList() {
        return list;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    @NoArgsConstructor(access = AccessLevel.PRIVATE)
    public static class PageInfo extends BaseData {
        private int currentPage;
        private int totalPage;
        private int totalItem;
        private int pageSize;
    }
}
