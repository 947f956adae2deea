package com.vallenix.android.business.split.question.data;

import com.vallenix.android.common.data.BaseData;

/**
 * An id with its name, as keypoints and law articles are listed; status is the item's state code.
 */
public class IdName extends BaseData {

    private long id;
    private String name;
    private int status;

    public IdName() {
    }

    public IdName(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }
}
