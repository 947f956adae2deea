package com.vallenix.android.module.address.data;

import java.util.List;

/**
 * One node of the district tree from the server: a province with its cities, a city with its
 * districts, or a district with no children.
 */
public class District {

    private Value value;
    private List<District> children;

    public Value getValue() {
        return value;
    }

    public List<District> getChildren() {
        return children;
    }

    public static class Value {
        private String name;

        public String getName() {
            return name;
        }
    }
}
