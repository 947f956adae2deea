package com.vallenix.android.gwy.mkjxk.data;

import com.vallenix.android.common.data.BaseData;

/**
 * One lesson of a jam analysis: its user lesson id, the analysis it belongs to, subject, teacher
 * and lesson type.
 */
public class JamAnalysisLesson extends BaseData {
    public int userJamAnalysisLessonId;
    public int jamAnalysisId;
    public JamAnalysisLessonDetail.Subject subject;
    public Teacher teacher;
    public int lessonType;
}
