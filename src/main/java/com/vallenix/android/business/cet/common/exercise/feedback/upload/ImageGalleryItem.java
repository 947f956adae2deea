/*
 * Mutable holder for one gallery image: its image id, local uri string, base and preview URLs,
 * upload Status, and whether to show the uploaded icon.
 */
package com.vallenix.android.business.cet.common.exercise.feedback.upload;

import com.vallenix.android.common.data.BaseData;

public class ImageGalleryItem extends BaseData {

    /**
     * Each string field starts null and each setter stores its value unchecked, so an item can
     * hold a uri without an image id.
     */
    private String imageId;
    private String uriString;
    private String baseUrl;
    private String previewUrl;
    /**
     * Null until setStatus is called; it does not start as Status.NONE.
     */
    private Status status;
    private boolean showUploadedIcon;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getImageId() {
        return imageId;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public Status getStatus() {
        return status;
    }

    public String getUriString() {
        return uriString;
    }

    public boolean isShowUploadedIcon() {
        return showUploadedIcon;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setShowUploadedIcon(boolean showUploadedIcon) {
        this.showUploadedIcon = showUploadedIcon;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setUriString(String uriString) {
        this.uriString = uriString;
    }
}
