/*
 * Data holder for one option with a long key, a value, courseSetPrefix and fullName; the four int
 * constants EXAM_JZ_BS through EXAM_KB_MS hold 1 to 4.
 */
package com.vallenix.android.zhaojiao.common.user;

import com.vallenix.android.common.data.BaseData;

public class TargetType extends BaseData {
    public static final int EXAM_JZ_BS = 1;
    public static final int EXAM_JZ_MS = 2;
    public static final int EXAM_KB_BS = 3;
    public static final int EXAM_KB_MS = 4;
    public long key;
    public String value;
    public String courseSetPrefix;
    public String fullName;
}
