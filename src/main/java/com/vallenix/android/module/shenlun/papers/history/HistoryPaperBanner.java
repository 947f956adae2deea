/*
 * Holds one banner's image URL and its click target URL, both only read through the getters.
 */
package com.vallenix.android.module.shenlun.papers.history;

import com.vallenix.android.common.data.BaseData;

public class HistoryPaperBanner extends BaseData {
    private String imageUrl;
    private String url;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }
}
