/*
 * Adds an integer type to the fields inherited from BaseWord.
 */
package com.vallenix.android.ke.data;

public class SearchHintWord extends BaseWord {

    private int type;

    public int getType() {
        return type;
    }
}
