package unnamed;

import android.app.Activity;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.utils.ActivityUtil;

/**
 * Pages that the "my lectures" list opens.
 */
public class LectureNavigator {

    public static void openLecture(Activity activity, String coursePrefix, String tiCourse, Lecture lecture) {
        ActivityUtil.openLectureDetail(activity, coursePrefix, lecture);
    }

    /**
     * The favourite episodes of the course.
     */
    public static void openFavorites(Activity activity, String coursePrefix) {
        Router.getInstance().route(activity, "/" + coursePrefix + "/episode/favorite/list");
    }
}
