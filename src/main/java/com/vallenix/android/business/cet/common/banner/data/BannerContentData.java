/*
 * Holds one banner entry: a list of image items, a description text and a route string. It only
 * stores and returns these values, with no checks, and BannerWrapperData groups several of them.
 */
package com.vallenix.android.business.cet.common.banner.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class BannerContentData extends BaseData {
    // 广告列表
    private List<BannerImageData> contents;
    // 广告描述
    private String desc;
    // 广告跳转页
    private String route;

    /**
     * Returns the stored list itself, not a copy, or null if it was never set.
     */
    public List<BannerImageData> getContents() {
        return contents;
    }

    public void setContents(List<BannerImageData> contents) {
        this.contents = contents;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
