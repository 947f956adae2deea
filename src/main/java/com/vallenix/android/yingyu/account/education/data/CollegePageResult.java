/*
 * Carries a list of College records on top of BaseData, readable only through getDatas.
 */
package com.vallenix.android.yingyu.account.education.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class CollegePageResult extends BaseData {
    private List<College> datas;

    public List<College> getDatas() {
        return datas;
    }
}
