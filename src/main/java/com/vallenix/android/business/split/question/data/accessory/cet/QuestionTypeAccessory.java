/*
 * Describes the question type of a CET item with an integer category code and a module string,
 * both read-only after parsing. writeJson returns JsonHelper.toJsonString of the accessory.
 */
package com.vallenix.android.business.split.question.data.accessory.cet;

import com.vallenix.android.business.split.question.data.accessory.Accessory;

import unnamed.JsonHelper;

/**
 * 用来描述 题型
 */
public class QuestionTypeAccessory extends Accessory {
    /**
     * category holds one of these seven codes, numbered as in the field comment below. Nothing
     * here rejects a value outside 1 to 7.
     */
    public static final int CATEGORY_LISTEN = 1;
    public static final int CATEGORY_FILL_WORD = 2;
    public static final int CATEGORY_LONG_READIND = 3;
    public static final int CATEGORY_CAREFUL_READING = 4;
    public static final int CATEGORY_TRANSLATE = 5;
    public static final int CATEGORY_WRITE = 6;
    public static final int CATEGORY_LISTEN_FILL_WORD = 7;

    /**
     * 1：听力理解，2：大小完型，3：长篇阅读，4：仔细阅读，5：翻译，6：写作，7：听力完型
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
