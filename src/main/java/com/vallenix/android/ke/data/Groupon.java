/*
 * Holds a single grouponId string with a getter.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

public class Groupon extends BaseData {

    private String grouponId;

    public String getGrouponId() {
        return grouponId;
    }
}
