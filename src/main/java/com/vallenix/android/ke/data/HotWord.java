/*
 * Adds an integer ordinal to the fields inherited from BaseWord.
 */
package com.vallenix.android.ke.data;

public class HotWord extends BaseWord {

    private int ordinal;

    public int getOrdinal() {
        return ordinal;
    }
}
