package com.vallenix.android.pickimage;

import java.io.Serializable;

/**
 * A picked image: its file path, when it was last changed, and its place among the selected
 * images (from 1). Lists of images travel in intents as Serializable under Image.class.getName().
 */
public class Image implements Serializable {

    private String path;
    private long updateTime;
    private int index;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
