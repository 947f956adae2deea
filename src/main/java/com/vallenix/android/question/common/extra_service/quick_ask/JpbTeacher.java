/*
 * Describes one quick ask option: either a Teacher tagged with a quickType code, or an offline
 * entry wrapped by ofOffline.
 */
package com.vallenix.android.question.common.extra_service.quick_ask;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.data.BaseData;

public class JpbTeacher extends BaseData {


    /**
     * Codes for quickType. ofOffline sets QUICK_ASK_OFFLINE; no code in this class sets the other
     * two.
     */
    public static final String QUICK_ASK_NORMAL_TEACHER = "1";
    public static final String QUICK_ASK_FAMOUS_TEACHER = "2";
    public static final String QUICK_ASK_OFFLINE = "3";

    /**
     * Wraps an offline entry. In the result, teacher stays null and userPrimeLectureId stays 0;
     * callers read the entry's own userPrimeLectureId through getOfflineEntry.
     */
    public static JpbTeacher ofOffline(QuickAskApi.OfflineAskEntry entry) {
        JpbTeacher teacher = new JpbTeacher();
        teacher.offlineEntry = entry;
        teacher.quickType = QUICK_ASK_OFFLINE;
        return teacher;
    }


    private QuickAskApi.OfflineAskEntry offlineEntry;
    private Teacher teacher;
    /**
     * 1代表普通老师，2代表名校老师
     */
    private String quickType;

    private long userPrimeLectureId;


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
