/*
 * Measures how long topics stay on screen in a RecyclerView whose adapter is a LoadMoreAdapter,
 * and reports one duration per topic. startTracking sets pageId, collects the visible topics into
 * the shared set, starts the clock and installs the scroll listener. Each time scrolling settles,
 * the listener reports the set and refills it. reportDuration sends one stat request and empties
 * the set, so topics, startTime and pageId together describe the current visible span.
 */
package unnamed;

import android.os.SystemClock;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Topic;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class TopicExposureTracker {
    public long startTime;
    /**
     * Being a HashSet, the set holds a topic once even if it is seen at several positions, as far
     * as Topic's equals and hashCode allow.
     */
    public Set<Topic> topics = new HashSet<>();
    public String pageId;
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Once scrolling stops, report the old topics and start timing the visible ones.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (recyclerView.getAdapter() instanceof LoadMoreAdapter)) {
                // collectVisibleTopics also reports, but by then this call has already emptied the
                // set.
                TopicExposureTracker.this.reportDuration();
                TopicExposureTracker.this.collectVisibleTopics(recyclerView, TopicExposureTracker.this.topics);
                TopicExposureTracker.this.startTime = SystemClock.elapsedRealtime();
            }
        }
    };

    /**
     * Reports first, so the set is emptied before new topics are added. The adapter's last item
     * is never collected. The layout manager must be a
     * LinearLayoutManager.
     */
    public final void collectVisibleTopics(RecyclerView recyclerView, Set<Topic> set) {
        if (recyclerView.getAdapter() instanceof LoadMoreAdapter) {
            reportDuration();
            LoadMoreAdapter loadMoreAdapter = (LoadMoreAdapter) recyclerView.getAdapter();
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            // Example: with 10 items and positions 6 to 9 visible, the loop visits 6, 7 and 8.
            // Items that are not Topic are skipped.
            while (findFirstVisibleItemPosition <= findLastVisibleItemPosition && findFirstVisibleItemPosition < loadMoreAdapter.getItemCount() - 1) {
                Object item = loadMoreAdapter.getItem(findFirstVisibleItemPosition);
                if (item instanceof Topic) {
                    set.add((Topic) item);
                }
                findFirstVisibleItemPosition++;
            }
        }
    }

    public void reportDuration() {
        if (!CollectionUtils.isEmpty(this.topics)) {
            // Seconds since timing started, rounded up.
            long ceil = (long) Math.ceil(((float) (SystemClock.elapsedRealtime() - this.startTime)) * 1.0f / 1000.0f);
            // Example: 1500 ms gives 2 and 1000 ms gives 1. Every topic in the set gets the same
            // duration.
            List<RequestParams> linkedList = new LinkedList<>();
            for (Topic topic : this.topics) {
                RequestParams newParams = ApiRequests.getInstance().newParams("duration", ceil);
                newParams.put("id", topic.getId());
                newParams.put("type", 1);
                linkedList.add(newParams);
            }
            // All per-topic entries go out in one request under objects, tagged with pageId.
            // Clearing afterwards makes the next call do nothing until topics are collected again.
            sendStat(ApiRequests.ofType(27).put("subjectType", 3).putString("pageId", this.pageId).putAll(ApiRequests.getInstance().newListParams("objects", linkedList)), this.pageId);
            this.topics.clear();
        }
    }

    /**
     * A null view is ignored. Anything still pending is reported under the previous pageId
     * before the new pageId is set.
     */
    public void startTracking(RecyclerView recyclerView, String pageId) {
        if (recyclerView != null) {
            reportDuration();
            this.pageId = pageId;
            collectVisibleTopics(recyclerView, this.topics);
            // The clock restarts after collecting, so the next report measures from this point.
            this.startTime = SystemClock.elapsedRealtime();
            recyclerView.addOnScrollListener(this.scrollListener);
        }
    }

    public static void sendStat(RequestParams params, String pageId) {
        ReportSender.report(params, pageId);
    }
}
