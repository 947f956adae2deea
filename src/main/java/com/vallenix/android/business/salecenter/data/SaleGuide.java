/*
 * Carries one sales guide entry: id, title, marketing slogan, a jump path string, teacher and
 * highlight lists, and a nested SaleCenterSummary with its own sale data. Every getter returns its
 * field directly, so both lists and the summary are null when they were never filled.
 */
package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.business.ke.data.Highlight;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class SaleGuide extends BaseData {

    private SaleCenterSummary saleCenter;

    // 营销口号
    private String marketingSlogan;
    private int id;
    private String title;
    // 跳转
    private String jumpPath;
    private List<Teacher> teachers;
    private List<Highlight> highlights;

    public List<Highlight> getHighlights() {
        return highlights;
    }

    public int getId() {
        return id;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public String getMarketingSlogan() {
        return marketingSlogan;
    }

    public SaleCenterSummary getSaleCenter() {
        return saleCenter;
    }

    public List<Teacher> getTeachers() {
        return teachers;
    }

    public String getTitle() {
        return title;
    }
}
