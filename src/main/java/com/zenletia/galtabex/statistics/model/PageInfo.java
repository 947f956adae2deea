package com.zenletia.galtabex.statistics.model;

/**
 * The page an event was tracked on: its id, its display name and its title. All start empty.
 */
public class PageInfo {

    private String pageId = "";
    private String pageName = "";
    private String pageTitle = "";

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

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }
}
