/*
 * Base holder for a word entry with a numeric id, the word text and a creation time, extended by
 * HotWord and SearchHintWord.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

public class BaseWord extends BaseData {

    private int id;
    private String word;
    private long createdTime;

    public long getCreatedTime() {
        return createdTime;
    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }
}
