/*
 * Holds page and element labels and sends course and search analytics events. Each track method
 * fills an event builder with string properties and submits it under a fixed raw event name; the
 * course click and show methods differ only in that name.
 */
package unnamed;

public class CourseTrackers {
    /**
     * These fields are not final, so any code can reassign them; DEFAULT takes the value
     * COURSE_SALE_PAGE holds at class load and does not follow later changes.
     */
    public static String COURSE_SALE_PAGE = "课程售卖页";
    public static String MY_PAGE = "我的页面";
    /** The page a course entry is opened from when no other is named: the course sale page. */
    public static String DEFAULT = COURSE_SALE_PAGE;

    public static String MY_COURSE = "我的课程";
    public static String HIDDEN_COURSE = "隐藏课程";
    public static String FAVORITE_COURSE = "收藏课程";

    public static String PART_REFUND_PAGE = "partrefund.page";

    public static String COURSE_BACK = "course.back";
    public static String COURSE_SEARCH = "course.search";
    public static String VIEW_HIDE = "view.hide";
    public static String PART_REFUND_COURSE = "partrefund.course";
    public static String TAB_CHANGE ="tab.change";
    public static String COURSE_CALENDAR = "course.calendar";
    public static String CALENDAR_TIPS = "calendar.tips";
    public static String INTERVIEW_TUTORSHIP ="interview.tutorship";
    public static String SLIDE_COURSE = "slide.course";
    public static String TOP = "top";
    public static String CANCEL_TOP = "cancel.top";
    public static String HIDE = "hide";
    public static String CANCEL_HIDE = "cancel.hide";

    public static String COURSE_CONTENT = "course.content";
    public static String COLLECT_EDIT = "collect.edit";
    public static String BATCH_DOWNLOAD = "batch.download";
    public static String COLLECT_COURSE_CONTENT = "collect.course.content";
    public static String SELECT_ALL = "select.all";
    public static String CANCEL_COLLECT = "cancel.collect";

    //我的搜索
    public static String CLICK_SEARCH_RESULT = "点击搜索结果";
    public static String INPUT_CONTENT = "输入内容";
    public static String CLICK_SEARCH = "点击搜索";
    public static String CLICK_CANCEL = "点击取消";

    /**
     * Sends the course click event; prev_page is added only when non-empty, so a null or empty
     * value leaves the property out instead of sending a blank.
     */
    public static void trackCourseClick(String keCourse, String elementContent, String prev_page, String url) {

        AnalyticsEventBuilder builder = AnalyticsEventBuilder.obtain()
                .putString("ke_course", keCourse)
                .putString("current_page", elementContent)
                .putString("element_content", url);
        if (!StringUtils5.isEmpty(prev_page)) {
            builder.putString("prev_page", prev_page);
        }
        builder.submitRaw("fb_my_course_click");
    }

    /**
     * Same properties and rules as the click event, submitted as the show event.
     */
    public static void trackCourseShow(String keCourse, String elementContent, String prev_page, String url) {

        AnalyticsEventBuilder builder = AnalyticsEventBuilder.obtain()
                .putString("ke_course", keCourse)
                .putString("current_page", elementContent)
                .putString("element_content", url);
        if (!StringUtils5.isEmpty(prev_page)) {
            builder.putString("prev_page", prev_page);
        }
        builder.submitRaw("fb_my_course_show");
    }


    //一下是我的搜索
    //搜索点击页面
    public static void trackSearchClick(String input_content) {
        // Records a search click on the search page, with the text the user typed as element
        // content.
        AnalyticsEventBuilder.obtain()
                .putString("current_page", "my_cource_search_page")
                .putString("element_content", input_content)
                .submitRaw("fb_my_cource_search_click");
    }

    /**
     * Reports only whether the search found anything: a count of 3 sends "1", while 0 or any
     * negative count sends "0".
     */
    public static void trackSearchResultShow(int number) {
        AnalyticsEventBuilder.obtain()
                .putString("current_page", "my_cource_search_page")
                .putString("element_content", number > 0 ? "1" : "0")
                .submitRaw("fb_my_cource_searchresult_show");
    }
}
