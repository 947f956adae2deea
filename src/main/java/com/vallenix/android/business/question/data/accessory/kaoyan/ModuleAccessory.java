/*
 * Tags a kaoyan question with an integer module code read from JSON; the constants name codes 0 to
 * 12 by exam section and part, and writeJson serializes back through JsonHelper.
 */
package com.vallenix.android.business.question.data.accessory.kaoyan;

import com.vallenix.android.business.question.data.accessory.Accessory;

import unnamed.JsonHelper;

/**
 * 考研模块信息
 */
public class ModuleAccessory extends Accessory {
    /**
     * Zero is also the int default, so JSON without a module field reads as this unknown code.
     */
    public static final int MODULE_UNKOWN = 0;

    public static final int SECTION_I_USE_OF_ENGLISH = 1;
    public static final int SECTION_II_READING_COMPREHENSION_PART_A = 2;
    public static final int SECTION_II_READING_COMPREHENSION_PART_B_SUBHEADINGS = 3;
    public static final int SECTION_II_READING_COMPREHENSION_PART_B_MATCHING_INFOMATION = 4;
    public static final int SECTION_II_READING_COMPREHENSION_PART_B_FILLING_SENTENCES = 5;
    public static final int SECTION_II_READING_COMPREHENSION_PART_B_REORGANIZING_PARAGRAHS = 6;
    public static final int SECTION_II_READING_COMPREHENSION_PART_C = 7;
    public static final int SECTION_III_TRANSLATION = 8;
    public static final int SECTION_III_WRITING_PART_A = 9;
    public static final int SECTION_III_WRITING_PART_B = 10;
    public static final int SECTION_IV_WRITING_PART_A = 11;
    public static final int SECTION_IV_WRITING_PART_B = 12;

    /**
     * Not range-checked, so a code outside 0 to 12 comes back from getModule as is.
     */
    private int module;

    public int getModule() {
        return module;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
