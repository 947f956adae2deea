package com.vallenix.android.module.address.db;

/**
 * One row of the place table: a province (type 1), city (type 2) or district (type 3). The id is
 * the code CityListParser gives it, e.g. 110000 for a province and 110100 for its first city.
 */
public class Place {

    public int id;
    public String name;
    public Integer type;

    public Place(int id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Province codes end in four zeros.
     */
    public static boolean isProvince(int code) {
        return code % 10000 == 0;
    }
}
