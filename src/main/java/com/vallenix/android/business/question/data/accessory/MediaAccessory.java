package com.vallenix.android.business.question.data.accessory;

import unnamed.JsonHelper;

public class MediaAccessory extends Accessory {
    private String url;
    private String desc;

    private static final String SUFFIX_M3U8 = "m3u8";
    private static final String SUFFIX_MP3 = "mp3";

    public String getUrl() {
        // A trailing "m3u8" is rewritten to "mp3" and stored back, so "a.m3u8" becomes "a.mp3".
        // A null url is returned as is.
        if (url != null && url.endsWith(SUFFIX_M3U8)) {
            url = url.substring(0, url.length() - 4) + SUFFIX_MP3;
            return url;
        }
        return url;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public int getType() {
        return 184;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
