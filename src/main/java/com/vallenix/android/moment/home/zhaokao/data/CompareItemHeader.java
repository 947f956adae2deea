package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

/**
 * A section title in the position comparison: type 1 the position info rows, 2 the requirement rows.
 */
public class CompareItemHeader extends BaseData {

    public int type;
    public String name;

    /** The section's title; any other type gives an empty string. */
    public static String getNameByType(int type) {
        if (type == 1) {
            return "职位信息";
        } else if (type == 2) {
            return "职位要求";
        }
        return "";
    }
}
