/*
 * Loads a label's brief reports through a per-label cache guarded by two version numbers, and
 * fetches history from the subclass only when that cache is stale or empty. combineReports zips an
 * already available list with loadReports and joins the two with mergeReports; loadReportsFrom
 * wraps a plain list for that path. loadReports first discards the cache when the label version
 * has moved. It then either returns the cached reports or calls fetchReportHistory, saving the
 * result with saveHistory before appending it.
 */
package unnamed;

import com.vallenix.android.split.gwy.mkds.data.BriefReport;
import com.vallenix.android.split.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.split.gwy.mkds.data.ReportHistory;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;

public abstract class BriefReportRepository {

    public abstract ReportItemAdapter getCache();

    public abstract boolean isLoggedIn();

    public abstract Observable<ReportHistory> fetchReportHistory(String labelKey, long userVersion);

    public Observable<List<BriefReport>> loadReportsFrom(final String labelKey, final GlobalVersion globalVersion, List<BriefReport> cachedReports) {
        return combineReports(labelKey, globalVersion, Observable.just(cachedReports));
    }

    public final Observable<List<BriefReport>> combineReports(String labelKey, GlobalVersion globalVersion, Observable<List<BriefReport>> prefetched) {
        return Observable.zip(prefetched, loadReports(labelKey, globalVersion), (oldList, newList) -> mergeReports(oldList, newList));
    }

    public final Observable<List<BriefReport>> loadReports(final String labelKey, final GlobalVersion globalVersion) {
        final ReportItemAdapter cache = getCache();
        long storedVersion = cache.getLabelVersion(labelKey);
        // A changed label version resets both stored versions for this label to 0 and clears its
        // stored reports, before anything is read from the cache.
        if (globalVersion.labelVersion != storedVersion) {
            cache.setLabelVersion(labelKey, 0L);
            cache.setUserVersion(labelKey, 0L);
            cache.clearReports(labelKey);
        }
        List<ReportKey> keys = cache.getReportKeys(labelKey);
        List<BriefReport> cachedList = new ArrayList();
        for (ReportKey key : keys) {
            cachedList.add(JsonUtil2.fromJson5(key.reportSummary, BriefReport.class));
        }
        long userVersion = cache.getUserVersion(labelKey);
        long expectedUserVersion = globalVersion.getUserVersion(isLoggedIn());
        // The cache alone is returned only when its user version matches the expected one and it
        // holds reports. An empty cache triggers a fetch even when the versions agree.
        if (expectedUserVersion == userVersion && CollectionUtils.isNotEmpty(cachedList)) {
            return Observable.just(cachedList);
        }
        final List<BriefReport> result = new ArrayList<>();
        // With a stored user version above 0, cached reports are kept and fetched ones are
        // appended after them. At 0 the result holds only fetched reports.
        if (userVersion > 0) {
            result.addAll(cachedList);
        }
        // doOnNext saves the history before map appends it, so the cache is already updated if a
        // later step fails.
        return fetchReportHistory(labelKey, userVersion)
                .doOnNext(history -> saveHistory(cache, labelKey, globalVersion, history))
                .map(history -> appendJamReports(result, history));
    }

    public static List appendJamReports(List list, ReportHistory history) throws Exception {
        list.addAll(history.getJamBriefReports());
        return list;
    }

    /**
     * Keeps every report in update and appends each old report whose id update lacks, setting its
     * score to -1 unless its status is 1022. For example, update ids [1,2] and old ids [2,3] give
     * [1,2,3]. The update list and the appended old report objects are changed in place.
     */
    public static List mergeReports(List old, List update) throws Exception {
        List<Integer> ids = new ArrayList<>();
        for (BriefReport report : (List<BriefReport>) update) {
            ids.add(report.getId());
        }
        for (BriefReport report : (List<BriefReport>) old) {
            if (!ids.contains(report.getId())) {
                if (report.status != 1022) {
                    report.setScore(-1.0D);
                }
                update.add(report);
            }
        }
        return update;
    }

    public static void saveHistory(ReportItemAdapter holder, String labelKey, GlobalVersion globalVersion, ReportHistory history) throws Exception {
        holder.saveReports(labelKey, history.getJamBriefReports());
        holder.setUserVersion(labelKey, history.getUserVersion());
        holder.setLabelVersion(labelKey, globalVersion.labelVersion);
    }
}
