/*
 * Immutable row model for the ask detail chat list. It holds a row type, a time in epoch
 * milliseconds, text and optional image URLs.
 */
package com.vallenix.android.module.jidiban.ask.detail;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

class AskContentUiData extends BaseData {

    /**
     * These values are returned directly as RecyclerView view types by AskDetailAdapter.
     * TYPE_CHAT_END reaches its default branch, as would any other value.
     */
    public static final int TYPE_MINE = 0;
    public static final int TYPE_TEACHER = 1;
    public static final int TYPE_NOTIFICATION = 2;
    public static final int TYPE_CHAT_END = 3;

    private final int type;
    /**
     * Chat-end rows are built with time 0, and EndViewHolder never reads it.
     */
    private final long time;
    private final String content;
    private final List<String> images;

    public AskContentUiData(int type, long time, String content, List<String> images) {
        this.type = type;
        this.time = time;
        this.content = content;
        this.images = images;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }
}
