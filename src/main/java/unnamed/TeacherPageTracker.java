/*
 * Sends two analytics events for one content item through AnalyticsEventBuilder. The exposure
 * event also records the current and previous page, and the operation event carries an operation
 * type given by the caller.
 */
package unnamed;

public class TeacherPageTracker {

    public final String contentId;
    public final String contentTitle;
    public final String previousPage;

    public TeacherPageTracker(long contentId, String contentTitle, String previousPage) {
        // Converted to text once, so both events send the same string.
        this.contentId = String.valueOf(contentId);
        this.contentTitle = contentTitle;
        this.previousPage = previousPage;
    }

    public void trackExposure() {
        AnalyticsEventBuilder.obtain()
                .putString("current_page", "xbteacher_page")
                .putString("content_id", contentId)
                .putString("content_title", contentTitle)
                .putString("prev_page", previousPage)
                .submitRaw("xbteacher_page_exposure");
    }

    public void trackOperation(String operationType) {
        AnalyticsEventBuilder.obtain()
                .putString("content_id", contentId)
                .putString("content_title", contentTitle)
                .putString("operation_type", operationType)
                .submitRaw("xbteacher_page_operation");
    }
}
