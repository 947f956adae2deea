/*
 * Holds a subsection's description text and its list of PrimeLectureSheet entries, both decoded as
 * is and returned by reference without copying.
 */
package com.vallenix.android.module.jingpinban.common;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class PrimeLectureSubSection extends BaseData {

    /** 说明 */
    private String brief;
    /** 小结下的列表 */
    private List<PrimeLectureSheet> sheets;

    public String getBrief() {
        return brief;
    }

    public List<PrimeLectureSheet> getSheets() {
        return sheets;
    }
}
