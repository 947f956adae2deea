/*
 * Holds only a background image id, which has no setter.
 */
package com.vallenix.android.truman.common.data;

/**
 * 视频背景图
 */
public class VideoFeedBgImage {

    private long id;

    public long getId() {
        return id;
    }
}
