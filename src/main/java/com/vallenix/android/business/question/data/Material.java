/*
 * Material made of text and accessories, identified by id alone: two instances with the same id
 * are equal whatever their content.
 */
package com.vallenix.android.business.question.data;

import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.common.data.BaseData;

import unnamed.CollectionUtils;

public class Material extends BaseData {

    public static final int EMPTY_INDEX = -1;

    public long id;

    public String content;

    public Accessory[] accessories;

    /**
     * transient keeps index out of Java serialization and out of Moshi's JSON mapping. The value
     * -1 means no index has been assigned.
     */
    public transient int index = EMPTY_INDEX;

    @Override
    public boolean equals(@Nullable Object o) {
        return o instanceof Material && ((Material) o).id == this.id;
    }

    public Accessory[] getAccessories() {
        return accessories;
    }

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // Truncating the id to an int stays consistent with equals, because equal ids always give
        // equal hashes.
        return (int) id;
    }

    public boolean isEmpty() {
        // Empty only when both the text and the accessories are empty, as judged by
        // CollectionUtils.isEmpty.
        return CollectionUtils.isEmpty(content)
                && CollectionUtils.isEmpty(accessories);
    }

    public void setAccessories(Accessory[] accessories) {
        this.accessories = accessories;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(long id) {
        this.id = id;
    }
}
