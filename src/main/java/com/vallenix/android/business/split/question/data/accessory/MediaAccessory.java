/*
 * Holds a media url and a description, reports the fixed type 184, and hands out the url with an
 * m3u8 ending rewritten to mp3.
 */
package com.vallenix.android.business.split.question.data.accessory;

import unnamed.JsonHelper;

public class MediaAccessory extends Accessory {
    private static final String SUFFIX_M3U8 = "m3u8";
    private static final String SUFFIX_MP3 = "mp3";

    private String url;
    private String desc;

    public String getUrl() {
        // m3u8 links are rewritten to the mp3 variant
        if (url != null && url.endsWith(SUFFIX_M3U8)) {
            // The rewrite is written back into the field, so "a/b.m3u8" becomes "a/b.mp3" for this
            // read and every later one. A null url is returned as null.
            url = url.substring(0, url.length() - SUFFIX_M3U8.length()) + SUFFIX_MP3;
        }
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int getType() {
        return 184;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
