/*
 * Read-only data holder for a banner, carrying an image URL and a target URL; it has getters only.
 */
package com.vallenix.android.ti.paperlist.data;

import com.vallenix.android.common.data.BaseData;

public class PapersBanner extends BaseData {
    private String imageUrl;
    private String url;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }
}
