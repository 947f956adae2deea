/*
 * Holds one page of list results: the items, a Page object with the paging counters, a server-time
 * string and a last-page flag that callers set. The page-count, total-count and page-number
 * methods all read or write the Page object, so setPage must run before them or they throw
 * NullPointerException. isLastPage does not look at Page at all.
 */
package com.zenletia.galtabex.common.model.bean;

import java.util.ArrayList;

/**
 * Description: 带分页信息的列表实体类
 */
public class BaseListEntity<D> implements IListEntity<D> {

    /**
     * Page numbers start at 1, so isStartPage is true only while the stored page number is exactly
     * 1.
     */
    public static final int START_PAGE = 1;

    private Page page;

    private ArrayList<D> list;

    private String stime;
    private boolean isLast;

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    @Override
    public ArrayList<D> getList() {
        return list;
    }

    public void setList(ArrayList<D> list) {
        this.list = list;
    }

    @Override
    public int getPageCount() {
        return getPage().getPageCount();
    }

    @Override
    public boolean isLastPage() {
        // Returns only what setLastPage stored, false until then, and is never worked out from the
        // page counts.
        return isLast;
    }

    @Override
    public int getTotleCount() {
        return page.getTotalCount();
    }

    /**
     * 是否是最后一页数据
     *
     * @param last 是否是最后一页
     */
    @Override
    public void setLastPage(boolean last) {
        isLast = last;
    }

    /**
     * 记录当前分页数
     *
     * @param pageNum 当前页数
     */
    @Override
    public void setPageNum(int pageNum) {
        page.setPageNum(pageNum);
    }

    @Override
    public int getPageNum() {
        return page.getPageNum();
    }

    @Override
    public boolean isStartPage() {
        return page.getPageNum() == START_PAGE;
    }

    @Override
    public String toString() {
        return "BaseListEntity{" +
                "page=" + page +
                ", list=" + list +
                ", stime='" + stime + '\'' +
                ", isLast=" + isLast +
                '}';
    }

    @Override
    public boolean showContentIfDataIsEmpty() {
        // Always false for this class.
        return false;
    }
}
