/*
 * Reports product click events: logClick builds a RequestParams map describing the clicked target
 * and page, then hands it with the page id to ReportSender.
 */
package unnamed;

public class ClickLogger {
    public static void logClick(long productId, String pageId) {
        // A productId of 0 is treated as no product, so nothing is reported.
        if (productId != 0) {
            RequestParams requestParams = forTarget(productId).put("clickChannel", 1);
            // The target params (targetType 15, targetId, clickChannel 1) are merged into a fresh
            // map from ApiRequests.ofType(2).
            RequestParams params = withSubjectType(2, requestParams);
            params.put("pageId", pageId);
            send(pageId, params);
        }
    }

    public static RequestParams withSubjectType(int subjectType, RequestParams params) {
        // The subjectType key is fixed at 15 here; the argument only reaches ApiRequests.ofType.
        return ApiRequests.ofType(subjectType)
                .put("subjectType", 15)
                .putAll(params);
    }

    public static RequestParams forTarget(long targetId) {
        return ApiRequests.newParams()
                .put("targetType", 15)
                .put("targetId", targetId);
    }

    public static void send(String pageId, RequestParams params) {
        ReportSender.report(params, pageId);
    }
}
