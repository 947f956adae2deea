/*
 * Serializable holder of a jam report's ids, names, course and teacher avatar, storable as an
 * Intent or Bundle extra.
 */
package com.vallenix.android.gwy.mkjxk.data;

import java.io.Serializable;

public class JamReportExtra implements Serializable {
    public int jamId;
    public String jamName;
    public boolean isExercise;
    public String tiCourse;
    public long exerciseId;
    public String teacherAvatar;
}
