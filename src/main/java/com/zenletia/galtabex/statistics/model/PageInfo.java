package com.zenletia.galtabex.statistics.model;

/**
 * The page an event was tracked on: its id and its display name. Both start empty.
 */
public class PageInfo {

    private String pageId = "";
    private String pageName = "";

    public PageInfo() {
    }

    public PageInfo(String pageId) {
        this.pageId = pageId;
    }

    public PageInfo(String pageId, String pageName) {
        this.pageId = pageId;
        this.pageName = pageName;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
