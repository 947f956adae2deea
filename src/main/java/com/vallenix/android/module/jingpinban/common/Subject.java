package com.vallenix.android.module.jingpinban.common;

import com.vallenix.android.common.data.BaseData;

/**
 * A subject that tasks can be filtered by; id -1 stands for all subjects.
 */
public class Subject extends BaseData {
    public long id;
    public String name;

    public Subject(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
