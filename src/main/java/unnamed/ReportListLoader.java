/*
 * Lists brief reports for a user who is not logged in. It fetches report history through ReportApi
 * for the given key and deadline. It keeps the base loading, sorts the result by start time and
 * gives the base class a new MkdsReportStore cache each time one is asked for.
 */
package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.split.gwy.mkds.data.BriefReport;
import com.vallenix.android.split.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.split.gwy.mkds.data.ReportHistory;

import java.util.Collections;
import java.util.List;

public class ReportListLoader extends BriefReportRepository {

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public Observable<ReportHistory> fetchReportHistory(String key, long deadline) {
        return ReportApi.getApi(key).getVersionLabelJams(deadline).toObservable();
    }

    public static List sortByStartTime(List list) throws Exception {
        // Ascending by start time, with equal times comparing as 0. For example, start times 30,
        // 10 and 20 become 10, 20 and 30. The list is sorted in place and the same list is
        // returned.
        Collections.sort(list, (BriefReport o1, BriefReport o2) -> {
            if (o1.getStartTime() < o2.getStartTime()) {
                return -1;
            }

            return o1.getStartTime() > o2.getStartTime() ? 1 : 0;
        });
        return list;
    }

    @Override
    public Observable<List<BriefReport>> loadReportsFrom(String key, GlobalVersion globalVersion, List<BriefReport> skips) {
        return super.loadReportsFrom(key, globalVersion, skips).map(ReportListLoader::sortByStartTime);
    }

    @Override
    public ReportItemAdapter getCache() {
        return new MkdsReportStore();
    }
}
