/*
 * Carries an integer id and a name string, with two integer constants, 0 and 1, declared
 * alongside.
 */
package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

public class ExamTypeTab extends BaseData {

    public static final int TYPE_POSITION = 0;
    public static final int TYPE_GONG_GAO = 1;

    public int id;
    public String name;

}
