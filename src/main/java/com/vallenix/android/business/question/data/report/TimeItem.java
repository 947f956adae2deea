/*
 * Holds one speed category for a report: type is one of the SPEED_TYPE constants below, stored
 * with a count and an array of question indexes.
 */
package com.vallenix.android.business.question.data.report;

import com.vallenix.android.common.data.BaseData;

public class TimeItem extends BaseData {

    //标准
    public static final int SPEED_TYPE_STANDARD = 1;
    //太慢
    public static final int SPEED_TYPE_SLOW = 2;
    //太快
    public static final int SPEED_TYPE_FAST = 3;
    //未作答
    public static final int SPEED_TYPE_NOT_ANSWER = 4;


    public int type;
    public int count;
    public int[] questionIndexes;
}
