/*
 * Holds one report's ids, start time and JSON snapshot under a key combining the user, a prefix
 * and the report id.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.split.gwy.mkds.data.BriefReport;

public class ReportKey {

    /**
     * userId_prefix_reportId
     */
    @NonNull
    public String key;
    public String reportSummary;
    public String prefix;
    public long reportId;
    public long userId;
    public long startTime;

    public ReportKey(String prefix, BriefReport report) {
        // The user id comes from the current session, so equal reports give different keys for
        // different users.
        this.userId = UserSession.getInstance().getUserId();
        this.prefix = prefix;
        this.reportId = report.getId();
        this.startTime = report.getStartTime();
        this.reportSummary = JsonUtil2.toJsonString(report);
        // The key is built after all fields are assigned, because buildKey reads them.
        this.key = buildKey();
    }

    public ReportKey() {
    }

    public String buildKey() {
        // Example: userId 7, prefix "mk" and reportId 12 give "7_mk_12".
        return String.format("%s_%s_%s", userId, prefix, reportId);
    }

}
