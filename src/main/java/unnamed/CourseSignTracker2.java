/*
 * Reports course-mark exposure and click events; each call builds a fresh EventTracker, adds
 * properties and sends it under the course id.
 */
package unnamed;

/**
 * 课程标记埋点上报工具类
 */
public final class CourseSignTracker2 {

    /**
     * 曝光
     */
    public static void trackSignShow(long courseId, int signCount) {
        EventTracker tracker = EventTracker.createDefault();
        tracker.putProperty("sign_number", signCount);
        tracker.trackEvent(courseId, "fb_primelecture_coursesign_show");
    }

    /**
     * 点击标记
     *
     * @param buttonText 按钮文案
     */
    public static void trackSignClick(long courseId, int signType, String buttonText, int pageType) {
        EventTracker tracker = EventTracker.createDefault();
        tracker.putProperty("element_content", buttonText);
        // Non-positive page types leave task_type out entirely.
        if (pageType > 0) {
            tracker.putProperty("task_type", pageType);
        }
        // Types 1 to 3 map to a label that is never sent; it only decides whether sign_type is
        // attached, so a signType of 0 or 4 sends the click without sign_type.
        String eventType = "";
        if (signType > 0) {
            if (signType == 1) {
                eventType = "sign.keypoint";
            } else if (signType == 2) {
                eventType = "sign.doubt";
            } else if (signType == 3) {
                eventType = "sign.selfdefined";
            }
        }
        if (!StringUtils5.isEmpty(eventType)) {
            tracker.putProperty("sign_type", signType);
        }
        tracker.trackEvent(courseId, "fb_primelecture_coursesign_click");
    }
}
