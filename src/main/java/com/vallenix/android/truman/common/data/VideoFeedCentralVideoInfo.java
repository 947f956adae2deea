/*
 * Describes the central large video: its x, y, width and height, two ratio values, and the id of
 * the user being shown. The fields are read through getters only. No @Json names are given, so the
 * field names themselves, underscores included, act as the keys.
 */
package com.vallenix.android.truman.common.data;

/**
 * 中央大屏
 */
public class VideoFeedCentralVideoInfo {

    private float x;
    private float y;
    private float width;
    private float height;
    private float ratio;
    private float screen_ratio;
    private long current_user_id;


    public long getCurrent_user_id() {
        return current_user_id;
    }

    public float getHeight() {
        return height;
    }

    public float getRatio() {
        return ratio;
    }

    public float getScreen_ratio() {
        return screen_ratio;
    }

    public float getWidth() {
        return width;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
