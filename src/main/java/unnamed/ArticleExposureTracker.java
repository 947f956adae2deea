/*
 * Collects the Article items visible in a RecyclerView whose adapter is a LoadMoreAdapter and
 * reports them in one batched request, together with how long they stayed on screen. start reports
 * anything still pending and records the page id. It then takes the first visible set, stamps
 * startTime and attaches the scroll listener. After that, each idle scroll state reports the held
 * set and collects the new one. exposedArticles and startTime are shared by the listener,
 * collectVisibleArticles and reportExposure.
 */
package unnamed;

import android.os.SystemClock;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Article;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * 列表文章曝光跟踪器: PostExposureTracker's work for the articles of a list (target type 1,
 * subjectType 1, as ArticleLogger tags articles).
 */
public class ArticleExposureTracker {
    /**
     * Articles waiting to be reported; reportExposure empties the set after each send.
     */
    public Set<Article> exposedArticles = new HashSet<>();
    /**
     * The elapsedRealtime milliseconds at which the held set was collected; the reported duration
     * is measured from here.
     */
    public long startTime;
    public String pageId;
    /**
     * On each scroll stop, articles seen since startTime are reported, then the now-visible
     * articles are collected and the timer restarts.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                collectVisibleArticles(recyclerView);
                // The timer restarts only after collecting, so the next report covers the time
                // since this stop.
                startTime = SystemClock.elapsedRealtime();
            }
        }
    };

    /**
     * Pending articles are reported first, then the visible Article items are collected (the
     * adapter's last item, its load-more footer, excluded).
     */
    public final void collectVisibleArticles(RecyclerView recyclerView) {
        // With any other adapter nothing is reported or collected, and the pending set stays as it
        // is.
        if (!(recyclerView.getAdapter() instanceof LoadMoreAdapter)) {
            return;
        }
        // The previous set is reported first, while startTime still marks when that set appeared.
        reportExposure();
        LoadMoreAdapter adapter = (LoadMoreAdapter) recyclerView.getAdapter();
        // The layout manager must be a LinearLayoutManager, or this cast throws.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        // Reading stops at the last visible position and before the adapter's final item. For
        // example, with 11 items and positions 7 to 10 visible, only 7, 8 and 9 are read.
        while (position <= lastPosition && position < adapter.getItemCount() - 1) {
            Object item = adapter.getItem(position);
            if (item instanceof Article) {
                exposedArticles.add((Article) item);
            }
            position++;
        }
    }

    public void reportExposure() {
        if (CollectionUtils.isEmpty(exposedArticles)) {
            return;
        }
        // Whole seconds rounded up, shared by every article.
        long duration = (long) Math.ceil(1f * (SystemClock.elapsedRealtime() - startTime) / 1000);
        List<RequestParams> params = new LinkedList<>();
        for (Article article : exposedArticles) {
            RequestParams exposureReportParam = ApiRequests.newParams()
                    .put("duration", duration);
            exposureReportParam.put("id", article.getId());
            exposureReportParam.put("type", 1);
            if (article.getExtendInfo() != null) {
                exposureReportParam.put("reqId", article.getExtendInfo().getReqId());
            }
            params.add(exposureReportParam);
        }
        // Every object goes in one request under "objects", sent for the current pageId.
        ReportSender.report(ApiRequests.ofType(27)
                .put("subjectType", 1)
                .putString("pageId", pageId)
                .putAll(ApiRequests.newParams().putList("objects", params)), pageId);
        exposedArticles.clear();
    }

    /**
     * 开始跟踪 recyclerView里的文章曝光
     */
    public void start(RecyclerView recyclerView, String pageId) {
        if (recyclerView == null) {
            return;
        }
        // Anything pending is reported under the old pageId before it is replaced.
        reportExposure();
        this.pageId = pageId;
        collectVisibleArticles(recyclerView);
        startTime = SystemClock.elapsedRealtime();
        recyclerView.addOnScrollListener(scrollListener);
    }
}
