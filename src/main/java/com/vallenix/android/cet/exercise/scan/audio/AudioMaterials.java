/*
 * Holds one page of listening materials: the item list plus a PageInfo with the current page
 * number, page size and total item and page counts. Both are private with getters only, so their
 * values come from whatever fills the object, not from setters.
 */
package com.vallenix.android.cet.exercise.scan.audio;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class AudioMaterials extends BaseData {

    private List<MaterialItem> list;
    private PageInfo pageInfo;

    public List<MaterialItem> getList() {
        return list;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public static class PageInfo extends BaseData {
        private int currentPage;
        private int pageSize;
        private int totalItem;
        private int totalPage;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalItem() {
            return totalItem;
        }

        public int getTotalPage() {
            return totalPage;
        }
    }

}
