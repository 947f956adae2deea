/*
 * Packs a course prefix, an optional short name and a course string into a new argument Bundle
 * under three fixed keys.
 */
package unnamed

import android.os.Bundle

fun buildCourseArguments(kePrefix: String, keCourseShortName: String?, tiCourse: String): Bundle {
    return Bundle().apply {
        putString("keCourseSetPrefix", kePrefix)
        putString("keCourseShotName", keCourseShortName)
        putString("key.tiCourse", tiCourse)
    }
}
