package com.vallenix.android.business.common.model;

import com.vallenix.android.common.data.BaseData;

import java.util.Map;

/**
 * The avatar image urls by size, and the one chosen for this device.
 */
public class PicUrls extends BaseData {

    private Map<Integer, String> urls;
    private String localAvatarUrl;

    public Map<Integer, String> getUrls() {
        return urls;
    }

    public String getLocalAvatarUrl() {
        return localAvatarUrl;
    }

    public void setLocalAvatarUrl(String localAvatarUrl) {
        this.localAvatarUrl = localAvatarUrl;
    }
}
