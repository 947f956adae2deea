package com.vallenix.android.business.common.model;

import java.io.Serializable;

/**
 * An exam a user prepares for inside a course set, by id and name.
 */
public class Quiz implements Serializable {

    private int id;
    private String name;

    public Quiz() {
    }

    public Quiz(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
