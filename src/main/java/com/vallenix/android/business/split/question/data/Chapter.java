/*
 * Holds one chapter's name, description and question count, with a field-by-field copy constructor
 * and a clone that both produce equal, independent copies.
 */
package com.vallenix.android.business.split.question.data;

import com.vallenix.android.common.data.BaseData;

/**
 * A chapter of a sheet: its name, a description and how many of the sheet's questions, in order,
 * belong to it.
 */
public class Chapter extends BaseData implements Cloneable {
    public String name;
    public String desc;
    public int questionCount;

    public Chapter() {
    }

    /**
     * Copies the three fields; a null other throws NullPointerException.
     */
    public Chapter(Chapter other) {
        name = other.name;
        desc = other.desc;
        questionCount = other.questionCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    /**
     * Object.clone makes a shallow copy, so the two strings are shared, which is harmless because
     * strings cannot change. The class implements Cloneable, so the exception cannot occur and the
     * catch only turns it into an AssertionError.
     */
    @Override
    public Chapter clone() {
        try {
            return (Chapter) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
