/*
 * Tags a question with an integer module code from the constants below, which number exam sections
 * and parts from 0 to 12. The field is read-only after parsing, and writeJson returns
 * JsonHelper.toJsonString of the accessory.
 */
package com.vallenix.android.business.split.question.data.accessory.kaoyan;

import com.vallenix.android.business.split.question.data.accessory.Accessory;

import unnamed.JsonHelper;

public class ModuleAccessory extends Accessory {

    /**
     * 0 marks an unknown module and is also the default value of the int field.
     */
    public static final int MODULE_UNKOWN = 0;
    public static final int SECTION_I_USE_OF_ENGLISH = 1;
    public static final int SECTION_II_READING_COMPREHENSION_PART_A = 2;

    /**
     * Codes 3 to 6 split reading Part B by task kind.
     */
    public static final int SECTION_II_READING_COMPREHENSION_PART_B_SUBHEADINGS = 3;
    public static final int SECTION_II_READING_COMPREHENSION_PART_B_MATCHING_INFOMATION = 4;

    // B信息填空
    public static final int SECTION_II_READING_COMPREHENSION_PART_B_FILLING_SENTENCES = 5;

    //B排序
    public static final int SECTION_II_READING_COMPREHENSION_PART_B_REORGANIZING_PARAGRAHS = 6;

    public static final int SECTION_II_READING_COMPREHENSION_PART_C = 7;
    //翻译
    public static final int SECTION_III_TRANSLATION = 8;
    //写作
    public static final int SECTION_III_WRITING_PART_A = 9;
    public static final int SECTION_III_WRITING_PART_B = 10;

    public static final int SECTION_IV_WRITING_PART_A = 11; //大作文
    public static final int SECTION_IV_WRITING_PART_B = 12; //小作文

    private int module;

    public int getModule() {
        return module;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
