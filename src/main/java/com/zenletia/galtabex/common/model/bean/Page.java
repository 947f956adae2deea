package com.zenletia.galtabex.common.model.bean;

import java.io.Serializable;

/**
 * Where a page of a list reply stands: its number (from 1), how many pages and items there are.
 */
public class Page implements Serializable {

    private int pageNum;
    private int pageSize;
    private int pageCount;
    private int totalCount;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public String toString() {
        return "Page{pageNum=" + pageNum + ", pageSize=" + pageSize + ", pageCount=" + pageCount + ", totalCount=" + totalCount + '}';
    }
}
