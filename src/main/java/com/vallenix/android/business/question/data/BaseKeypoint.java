/*
 * Base for a tree node with an id, a name and a capacity. The self-bound type K lets each subclass
 * return an array of its own type from getChildren, and each subclass stores its own level.
 */
package com.vallenix.android.business.question.data;

import com.vallenix.android.common.data.BaseData;

public abstract class BaseKeypoint<K extends BaseKeypoint<?>> extends BaseData {
    public long id;
    public int capacity;
    public String name;

    public int getCapacity() {
        return capacity;
    }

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
