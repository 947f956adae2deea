/*
 * Holds the description of one image entry: the image address, its pixel width and height, and a
 * link with an integer link type. Every field is reached through plain getters and setters that
 * store and return values with no checks.
 */
package com.vallenix.android.yingyu.tab.home.data;

import com.vallenix.android.common.data.BaseData;

public class CommonImageInfoData extends BaseData {
    private String backgroundImage;
    private String link;
    /**
     * Still read and written through getLocalRouterUrl and setLocalRouterUrl below; the annotation
     * only makes the compiler warn the callers that use them.
     */
    @Deprecated
    private String localRouterUrl;
    private int linkType;
    /**
     * Width and height are ints that read as 0 until set, so any aspect ratio derived from them
     * must handle a zero divisor.
     */
    private int imageWidth;
    private int imageHeight;

    public String getBackgroundImage() {
        return this.backgroundImage;
    }

    public int getImageHeight() {
        return this.imageHeight;
    }

    public int getImageWidth() {
        return this.imageWidth;
    }

    public String getLink() {
        return this.link;
    }

    public int getLinkType() {
        return this.linkType;
    }

    public String getLocalRouterUrl() {
        return this.localRouterUrl;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLocalRouterUrl(String localRouterUrl) {
        this.localRouterUrl = localRouterUrl;
    }
}
