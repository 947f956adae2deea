/*
 * Generic base for keypoint tree nodes. It stores the id, name and capacity, while each subclass
 * keeps its own typed children array and level behind the abstract accessors.
 */
package com.vallenix.android.business.split.question.data;

import com.vallenix.android.common.data.BaseData;

public abstract class BaseKeypoint<K extends BaseKeypoint<?>> extends BaseData {

    public long id;
    public String name;

    public int capacity;

    public int getCapacity() {
        return capacity;
    }

    /**
     * The self-bound K makes a subclass return an array of its own type, so a tree can be walked
     * without casts.
     */
    public abstract K[] getChildren();

    public long getId() {
        return id;
    }

    public abstract int getLevel();

    public String getName() {
        return name;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setId(long id) {
        this.id = id;
    }

    public abstract void setLevel(int level);

    public void setName(String name) {
        this.name = name;
    }
}
