/*
 * Holds the content, teacher and user ids sent to the chooseTeacher service call; all four values
 * are set only in the constructor.
 */
package com.vallenix.android.business.sales_view.group.subpage.select_teacher;

import com.vallenix.android.common.data.BaseData;

public class SelectRequest extends BaseData {
    private long contentId;
    private int contentType;
    private long teacherId;
    private long userId;

    public SelectRequest(long contentId, int contentType, long teacherId, long userId) {
        this.contentId = contentId;
        this.contentType = contentType;
        this.teacherId = teacherId;
        this.userId = userId;
    }
}
