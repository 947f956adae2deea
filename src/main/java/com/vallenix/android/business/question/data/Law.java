/*
 * An id and description pair with read-only accessors. toIdName copies the two values into an
 * IdName and needs a non-null law.
 */
package com.vallenix.android.business.question.data;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.business.split.question.data.IdName;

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
