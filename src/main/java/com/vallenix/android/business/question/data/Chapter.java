package com.vallenix.android.business.question.data;

import com.vallenix.android.common.data.BaseData;

/**
 * One chapter of a sheet: its name and description, how many of the sheet's questions it holds
 * (in order) and its time.
 */
public class Chapter extends BaseData implements Cloneable {
    public String name;
    public String desc;
    public int questionCount;
    public int time;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getTime() {
        return time;
    }

    @Override
    public Chapter clone() throws CloneNotSupportedException {
        return (Chapter) super.clone();
    }
}
