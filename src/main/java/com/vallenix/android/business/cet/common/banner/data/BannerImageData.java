package com.vallenix.android.business.cet.common.banner.data;

import com.vallenix.android.common.data.BaseData;

/**
 * One image of a banner entry: its url and its pixel size, by which CetBannerLoader picks the
 * image that fits the banner's width and sets the banner's ratio.
 */
public class BannerImageData extends BaseData {
    private String url;
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
