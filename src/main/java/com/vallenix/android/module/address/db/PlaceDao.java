package com.vallenix.android.module.address.db;

import java.util.List;

/**
 * Places are read by type, by type and code range, or by type and name.
 */
public interface PlaceDao {

    void insert(List<Place> places);

    void clear();

    List<Place> get(int type);

    /** Places of the type whose code lies strictly between start and end. */
    List<Place> get(int type, int start, int end);

    Place get(int type, String name);
}
