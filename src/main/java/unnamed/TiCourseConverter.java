package unnamed;

import android.text.TextUtils;

/**
 * The tiCourse a cet screen was opened with; a route without one falls back to the course the user
 * is on.
 */
public final class TiCourseConverter {
    public static String convert(String tiCourse) {
        return TextUtils.isEmpty(tiCourse) ? AdConfigProvider.getTiCourse() : tiCourse;
    }
}
