/*
 * Holds one answer to a question: its id, text, image URLs and creation time, plus a flag for
 * whether the asker has rated it.
 */
package com.vallenix.android.moment.question.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class Answer extends BaseData {
    private long id;

    private List<String> imgUrls;

    private String text;

    private long createdTime;

    // 是否已评价 1-已评价
    private int isScored;

    public long getCreatedTime() {
        return createdTime;
    }

    public long getId() {
        return id;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getText() {
        return text;
    }

    /**
     * Only the stored value 1 counts as rated; 0 or any other value reads as not rated.
     */
    public boolean isScored() {
        return isScored == 1;
    }
}
