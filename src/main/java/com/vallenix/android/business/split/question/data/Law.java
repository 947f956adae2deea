/*
 * Read-only pair of an id and a description. toIdName copies both into an IdName, and passing a
 * null law throws.
 */
package com.vallenix.android.business.split.question.data;

import com.vallenix.android.common.data.BaseData;

public class Law extends BaseData {
    
    private long id;
    private String desc;

    public static IdName toIdName(Law law) {
        return new IdName(law.getId(), law.getDesc());
    }
    
    public String getDesc() {
        return desc;
    }
    
    public long getId() {
        return id;
    }
}
