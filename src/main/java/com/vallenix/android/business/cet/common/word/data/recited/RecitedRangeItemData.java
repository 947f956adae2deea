package com.vallenix.android.business.cet.common.word.data.recited;

import java.io.Serializable;

/**
 * One range of recited words offered by the word-list filter: an id and the name it shows.
 */
public class RecitedRangeItemData implements Serializable {
    public static final int ALL = 0;

    private final int id;
    private final String name;

    public RecitedRangeItemData(int id, String name) {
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
