/*
 * Tracks which posts of a RecyclerView list have been on screen and reports them in batches,
 * together with how long they were visible. start reports anything pending, records the pageId,
 * collects the posts now visible into exposedPosts, stamps startTime and registers scrollListener.
 * Each time scrolling settles, the pending batch is reported with its duration and the posts then
 * visible become the new batch. Only lists whose adapter is a LoadMoreAdapter and whose layout
 * manager is a LinearLayoutManager are handled.
 */
package unnamed;

import android.os.SystemClock;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Post;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * 列表帖子曝光跟踪器
 */
public class PostExposureTracker {
    /**
     * Pending batch. Being a HashSet, it does not add a post that is already in it, as judged by
     * Post's equals and hashCode.
     */
    public Set<Post> exposedPosts = new HashSet<>();
    /**
     * elapsedRealtime at the moment the current batch began, so changes to the wall clock do not
     * affect durations.
     */
    public long startTime;
    public String pageId;
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only the idle state counts, so a fling is reported once when it stops rather than on
            // every state change.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!(recyclerView.getAdapter() instanceof LoadMoreAdapter)) {
                    return;
                }
                reportExposure();
                collectVisiblePosts(recyclerView, exposedPosts);
                startTime = SystemClock.elapsedRealtime();
            }
        }
    };

    /**
     * Pending posts are reported first. Then Post items are added from the first visible position
     * up to and including the last visible one, never the adapter's last item. With nothing
     * visible both positions are -1 and nothing is added.
     */
    public final void collectVisiblePosts(RecyclerView recyclerView, Set<Post> posts) {
        if (!(recyclerView.getAdapter() instanceof LoadMoreAdapter)) {
            return;
        }
        reportExposure();
        LoadMoreAdapter adapter = (LoadMoreAdapter) recyclerView.getAdapter();
        // The layout manager must be a LinearLayoutManager, or this cast throws
        // ClassCastException.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        while (position <= lastPosition) {
            if (position >= adapter.getItemCount() - 1) {
                break;
            }
            Object item = adapter.getItem(position);
            if (item instanceof Post) {
                posts.add((Post) item);
            }
            position++;
        }
    }

    public void reportExposure() {
        if (CollectionUtils.isEmpty(exposedPosts)) {
            return;
        }

        // 上报曝光
        long duration = (long) Math.ceil(1f * (SystemClock.elapsedRealtime() - startTime) / 1000);

        List<RequestParams> params = new LinkedList<>();
        for (Post post : exposedPosts) {
            // Each post becomes one entry holding the duration, its id, type 3 and, when the post
            // has extend info, its reqId.
            RequestParams exposureReportParam = ApiRequests.newParams()
                    .put("duration", duration);
            exposureReportParam.put("id", post.getId());
            exposureReportParam.put("type", 3);
            if (post.getExtendInfo() != null) {
                exposureReportParam.put("reqId",post.getExtendInfo().getReqId());
            }
            params.add(exposureReportParam);
        }

        // All entries go into one request of type 27 under the objects key, tagged with
        // subjectType 3 and the current pageId.
        RequestParams req = ApiRequests.newParams()
                .putList("objects", params);
        send(ApiRequests.ofType(27)
                .put("subjectType", 3)
                .putString("pageId", pageId)
                .putAll(req), pageId);

        // 清空
        exposedPosts.clear();
    }

    /**
     * 开始跟踪 recyclerView里的帖子曝光
     */
    public void start(RecyclerView recyclerView, String pageId) {
        // A null view leaves the tracker untouched, including its previous pageId and pending
        // batch.
        if (recyclerView == null) {
            return;
        }
        // 开始的时候上报并收集目前曝光的元素
        reportExposure();
        // Set after reportExposure, so pending posts are sent under the previous pageId.
        this.pageId = pageId;
        collectVisiblePosts(recyclerView, exposedPosts);
        startTime = SystemClock.elapsedRealtime();

        // 向recyclerView添加监听
        recyclerView.addOnScrollListener(scrollListener);

    }

    /**
     * Hands the request to ReportSender along with the page it belongs to.
     */
    public static void send(RequestParams params, String pageId) {
        ReportSender.report(params, pageId);
    }

}
