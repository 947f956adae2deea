/*
 * Teacher option for quick ask, tagged by quickType as normal teacher, famous teacher or offline;
 * an offline option carries an OfflineAskEntry instead of a teacher.
 */
package com.vallenix.android.split.question.common.extra_service.quick_ask;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.data.BaseData;

public class JpbTeacher extends BaseData {

    // 答疑类型：普通老师1；名师2；离线3
    public static final String QUICK_ASK_NORMAL_TEACHER = "1";
    /**
     * The type codes are held as strings, so quickType must be compared as text with equals.
     */
    public static final String QUICK_ASK_FAMOUS_TEACHER = "2";
    public static final String QUICK_ASK_OFFLINE = "3";

    private QuickAskApi.OfflineAskEntry offlineEntry;
    private String quickType;
    private Teacher teacher;
    private long userPrimeLectureId;

    /**
     * Builds an offline option. Its teacher stays null and its userPrimeLectureId stays 0; the
     * entry has its own userPrimeLectureId.
     */
    public static JpbTeacher ofOffline(QuickAskApi.OfflineAskEntry entry) {
        JpbTeacher jpbTeacher = new JpbTeacher();
        jpbTeacher.offlineEntry = entry;
        jpbTeacher.quickType = QUICK_ASK_OFFLINE;
        return jpbTeacher;
    }

    public QuickAskApi.OfflineAskEntry getOfflineEntry() {
        return offlineEntry;
    }

    public String getQuickType() {
        return quickType;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    public long getUserPrimeLectureId() {
        return userPrimeLectureId;
    }
}
