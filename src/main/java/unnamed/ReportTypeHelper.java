/*
 * Sorts a report URL into one of three type codes and sends one analytics event for that type. The
 * primary and secondary methods use separate event IDs for the same types, and an empty or
 * unmatched URL sends nothing.
 */
package unnamed;

import android.text.TextUtils;

public class ReportTypeHelper {

    public static void reportPrimary(String url, String extraStr) {
        switch (getReportType(url)) {
            case 1:
                AnalyticsTracker.trackById(30040510L, "type", extraStr);
                return;
            case 2:
                AnalyticsTracker.trackById(30040511L, "type", extraStr);
                return;
            case 3:
                AnalyticsTracker.trackById(30040512L, "type", extraStr);
                return;
            default:
                return;
        }
    }

    public static void reportSecondary(String url, String extraStr) {
        switch (getReportType(url)) {
            case 1:
                AnalyticsTracker.trackById(30040507L, "type", extraStr);
                return;
            case 2:
                AnalyticsTracker.trackById(30040508L, "type", extraStr);
                return;
            case 3:
                AnalyticsTracker.trackById(30040509L, "type", extraStr);
                return;
            default:
                return;
        }
    }

    public static int getReportType(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        // These are substring tests, and the first match in this order wins. For example, a URL
        // containing both /report/mkds and /pk/result yields 1, not 3, and null or empty input
        // yields -1.
        if (url.contains("/report/minimkds")) {
            return 2;
        }
        if (url.contains("/report/mkds") || url.contains("/report/unionMkds")) {
            return 1;
        }
        if (url.contains("/pk/result")) {
            return 3;
        }
        return -1;
    }
}
