/*
 * Result of an upload-sign request: a resource id and the URL to upload to. It also holds a local
 * imagePath, which is transient and so left out when Moshi reads or writes JSON.
 */
package com.vallenix.android.module.jidiban.ask.data;

import com.vallenix.android.common.data.BaseData;

public class UploadSign extends BaseData {
    private String resourceId;
    private String resourceUploadUrl;
    private transient String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceUploadUrl() {
        return resourceUploadUrl;
    }

    /**
     * The caller sets imagePath after parsing to link the sign to the local file it belongs to.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
