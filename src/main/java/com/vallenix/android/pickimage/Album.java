/*
 * A Serializable, named group of images that can be passed in a Bundle. addImage keeps updateTime
 * at the newest image's time, and compareTo uses that value so sorting puts the most recently
 * updated album first.
 */
package com.vallenix.android.pickimage;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;

class Album implements Serializable, Comparable<Album> {

    private String name;
    private List<Image> images = new LinkedList<>();
    private long updateTime;

    public Album() {}

    public void addImage(Image image) {
        if (images == null) {
            images = new LinkedList<>();
        }
        images.add(image);
        // updateTime is only ever raised here. setImages does not touch it, so an album filled
        // only through setImages keeps updateTime at 0.
        if (image.getUpdateTime() > updateTime) {
            updateTime = image.getUpdateTime();
        }
    }

    public String getCover() {
        if (CollectionUtils.isEmpty(images)) {
            return null;
        }
        return images.get(0).getPath();
    }

    @Override
    public int compareTo(@NonNull Album o) {
        // The arguments are swapped to give descending order. Album A at 200 and B at 100 give
        // Long.compare(100, 200) = -1, so A sorts before B.
        return Long.compare(o.getUpdateTime(), getUpdateTime());
    }

    public List<Image> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }
}
