/*
 * Notice detail model: the list notice plus a teacher-scope code, HTML body and attachments, which
 * the detail adapter shows as one content row followed by one row per Attachment.
 */
package com.vallenix.android.module.notification_center.detail;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.notification_center.list.TeacherNotice;

import java.util.ArrayList;

public class NoticeDetail extends TeacherNotice {
    private int teacherScope;
    public String detail;
    public ArrayList<Attachment> attachments;

    /**
     * Codes 1 to 6 map to fixed labels; any other code yields an empty string.
     */
    public String getTeacherScope() {
        switch(teacherScope) {
            case 1:
                return "全体老师";
            case 2:
                return "班主任";
            case 3:
                return "辅导老师";
            case 4:
                return "线上老师";
            case 5:
                return "线下老师";
            case 6:
                return "教务老师";
            default:
                return "";
        }
    }

    public static class Attachment extends BaseData {
        public String name;
        public String resourceId;
        public int length;
        public String format;
    }
}
