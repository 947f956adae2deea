package unnamed;

import com.vallenix.android.business.ke.data.LectureCourse;

import java.util.List;

/**
 * The kc material download screen lists Dxyy product courses only, as the kc lecture screens do.
 */
public class MaterialCourses {

    public static void prepare(List<LectureCourse> courses) {
        if (CollectionUtils.isEmpty(courses)) {
            return;
        }
        courses.removeIf(course -> !ProductCodeChecker.isDxyyProduct(course.getPrefix()));
    }
}
