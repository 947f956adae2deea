/*
 * Sends the course-sign click and show analytics events. Each method builds its event fields and
 * then submits the event under a fixed event name.
 */
package unnamed;

public final class CourseSignTracker {

    public static void trackSignClick(long lectureId, int contentType, String content) {
        // A task type of -1 means no "task_type" field is sent.
        trackSignClick(lectureId, contentType, content, -1);
    }

    /**
     * A task type of 0 or more (the class tasks' mark list) is sent as "task_type"; -1 sends none.
     */
    public static void trackSignClick(long lectureId, int contentType, String content, int taskType) {
        AnalyticsEventBuilder builder = AnalyticsEventBuilder.obtain()
                .putNumber("lectureid", lectureId)
                .putString("element_content", content);

        // signType only decides whether "sign_type" is sent, and the raw number is what gets sent.
        // Content type 2 sends sign_type=2; content type 7 sends no sign_type field.
        String signType;
        switch (contentType) {
            case 1:
                signType = "sign.keypoint";
                break;
            case 2:
                signType = "sign.doubt";
                break;
            case 3:
                signType = "sign.selfdefined";
                break;
            default:
                signType = "";
        }

        if (!StringUtils5.isEmpty(signType)) {
            builder.putNumber("sign_type", contentType);
        }
        if (taskType >= 0) {
            builder.putNumber("task_type", taskType);
        }
        // Submitted only after every optional field has been added.
        builder.submitRaw("fb_coursesign_click");
    }

    public static void trackSignShow(long lectureId, int ccount) {
        AnalyticsEventBuilder.obtain()
                .putNumber("lectureid", lectureId)
                .putNumber("sign_number", ccount)
                .submitRaw("fb_coursesign_show");
    }
}
