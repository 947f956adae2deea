/*
 * Makes the given course current by passing 0 and the course id to
 * CourseManager.updateCurrentCourse.
 */
package unnamed;

import com.vallenix.android.business.tiku.common.model.CourseWithConfig;

/**
 * 用户课程相关
 * 已废弃
 */
@Deprecated
public class CourseHelper {

    // 设置用户当前默认课程
    public static void hideCourse(String prefix, CourseWithConfig course) {
        CourseManager.getInstance().updateCurrentCourse(0, course.getId());
    }
}
