/*
 * Tags a CET question with an integer category, which is compared against the CATEGORY_ constants,
 * and a free-text module string; both come from JSON and are written back by writeJson through
 * JsonHelper.
 */
package com.vallenix.android.business.question.data.accessory.cet;

import com.vallenix.android.business.question.data.accessory.Accessory;

import unnamed.JsonHelper;

/**
 * 四六级题目类型标签
 */
public class QuestionTypeAccessory extends Accessory {
    public static final int CATEGORY_LISTEN = 1;
    public static final int CATEGORY_FILL_WORD = 2; //完形填空
    public static final int CATEGORY_LONG_READIND = 3;
    public static final int CATEGORY_CAREFUL_READING = 4;
    public static final int CATEGORY_TRANSLATE = 5;
    public static final int CATEGORY_WRITE = 6;
    public static final int CATEGORY_LISTEN_FILL_WORD = 7;

    /**
     * Expected to hold one of the CATEGORY_ codes 1 to 7, but nothing here checks this, so any
     * other number is returned unchanged by getCategory.
     */
    private int category;
    private String module;

    public int getCategory() {
        return category;
    }

    public String getModule() {
        return module;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
