package com.vallenix.android.business.common.model;

import java.io.Serializable;

/**
 * A set of courses (an exam family): its id, display name and the prefix its course paths use.
 */
public class CourseSet implements Serializable {

    private int id;
    private String name;
    private String prefix;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
