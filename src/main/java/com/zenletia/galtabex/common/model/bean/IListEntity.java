package com.zenletia.galtabex.common.model.bean;

import java.util.ArrayList;

/**
 * One page of a list reply: its items and where the page stands.
 */
public interface IListEntity<D> {

    ArrayList<D> getList();

    int getPageCount();

    boolean isLastPage();

    int getTotleCount();

    void setLastPage(boolean last);

    void setPageNum(int pageNum);

    int getPageNum();

    boolean isStartPage();

    /** Whether the screen shows its content (not the empty page) when this page has no items. */
    boolean showContentIfDataIsEmpty();
}
