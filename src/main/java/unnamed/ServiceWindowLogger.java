/*
 * Sends analytics events for a service window; both methods send the same three string fields and
 * differ only in the event name.
 */
package unnamed;

public class ServiceWindowLogger {
    /**
     * Fixed current_page value shared by both events.
     */
    private static final String PAGE_SERVICE_WINDOW = "service_window";
    public static void logClick(String content, String source) {
        AnalyticsEventBuilder.obtain()
                .putString("current_page", PAGE_SERVICE_WINDOW)
                .putString("fb_source", source)
                .putString("element_content", content)
                .submitRaw("service_window_click");
    }
    public static void logShow(String content, String source) {
        AnalyticsEventBuilder.obtain()
                .putString("current_page", PAGE_SERVICE_WINDOW)
                .putString("fb_source", source)
                .putString("element_content", content)
                .submitRaw("service_window_show");
    }
}
