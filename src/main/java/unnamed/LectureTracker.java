package unnamed;

/**
 * Click and exposure events of the lecture detail pages: each carries the course prefix, the
 * lecture and, where there is one, the episode (-1 for none), and the element clicked or shown.
 * Event names guessed from the callers (fb_my_course_detail_click / _show, fb_my_course_detail_enter).
 */
public class LectureTracker {

    public static void trackClick(String kePrefix, String lectureTitle, long lectureId, long episodeId, String element) {
        build(kePrefix, lectureTitle, lectureId, episodeId, element).submitRaw("fb_my_course_detail_click");
    }

    public static void trackExposure(String kePrefix, String lectureTitle, long lectureId, long episodeId, String element) {
        build(kePrefix, lectureTitle, lectureId, episodeId, element).submitRaw("fb_my_course_detail_show");
    }

    /**
     * The lecture page entered: entrance is the tag filter in use (or null), from the page that
     * opened it (我的课程, 课程日历 or 其它).
     */
    public static void trackLectureEnter(String kePrefix, String lectureTitle, long lectureId, String entrance, String from) {
        AnalyticsEventBuilder.obtain()
                .putString("ke_course", kePrefix)
                .putString("lecture_title", lectureTitle)
                .putNumber("lecture_id", lectureId)
                .putString("entrance", entrance)
                .putString("from", from)
                .submitRaw("fb_my_course_detail_enter");
    }

    public static AnalyticsEventBuilder build(String kePrefix, String lectureTitle, long lectureId, long episodeId, String element) {
        AnalyticsEventBuilder builder = AnalyticsEventBuilder.obtain()
                .putString("ke_course", kePrefix)
                .putString("lecture_title", lectureTitle)
                .putNumber("lecture_id", lectureId)
                .putString("element_content", element);
        if (episodeId > 0) {
            builder.putNumber("episode_id", episodeId);
        }
        return builder;
    }
}
