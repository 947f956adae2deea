package com.vallenix.android.moment.home.examexperience;

import com.vallenix.android.common.data.BaseData;

/** A label tab of the exam experience page: id 0 is the local "全部" tab. */
public class ExamTabInfo extends BaseData {
    public int id;
    public String name;
    public boolean selected;
}
