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

    public Chapter() {
    }

    public Chapter(Chapter other) {
        name = other.name;
        desc = other.desc;
        questionCount = other.questionCount;
        time = other.time;
    }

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

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    @Override
    public Chapter clone() throws CloneNotSupportedException {
        return (Chapter) super.clone();
    }
}
