package unnamed;

import io.reactivex.Observer;

/**
 * Sends the feed action logs of a page. The log service's address and call are not in the tree,
 * so a log is dropped here and the result listener is not called.
 */
public class ReportSender {

    public static void report(RequestParams params, String pageId) {
        report(params, pageId, null);
    }

    public static void report(RequestParams params, String pageId, Observer resultListener) {
    }

    public static void send(RequestParams params, String pageId) {
        report(params, pageId, null);
    }
}
