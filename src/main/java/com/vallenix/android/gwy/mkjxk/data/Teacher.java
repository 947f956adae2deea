package com.vallenix.android.gwy.mkjxk.data;

import com.vallenix.android.common.data.BaseData;

/**
 * The teacher of a jam analysis lesson, as the lesson cards show them.
 */
public class Teacher extends BaseData {
    public int id;
    public String name;
    public String avatar;
}
