/*
 * Reports recommend-feed posts as viewed when the list stops scrolling. attach stores the list and
 * page id and adds the scroll listener. Each idle state scans the visible rows of a
 * LoadMoreAdapter and reports each post once, tracked in reportedPostIds. release removes the
 * listener and empties that set.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.RecommendInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * The recommend feed's exposure report: each time the list comes to rest, every post row now on
 * screen is reported as viewed (PostStatsReporter.reportView) once per attach.
 */
public class ExposureHelper {
    /**
     * Kept only so release can remove the listener from it.
     */
    public RecyclerView listView;
    public String pageId;
    /**
     * Holds the ids already reported, so scrolling back over a post does not report it twice.
     */
    public final Set<Long> reportedPostIds = new HashSet<>();

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Only the idle state triggers a scan, so a fling reports just the rows where it
            // stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                reportVisiblePosts(recyclerView);
            }
        }
    };

    public void attach(RecyclerView listView, String pageId) {
        this.listView = listView;
        this.pageId = pageId;
        listView.addOnScrollListener(scrollListener);
    }

    public final void reportVisiblePosts(RecyclerView recyclerView) {
        // Any other adapter or layout manager makes the scan a no-op.
        if (!(recyclerView.getAdapter() instanceof LoadMoreAdapter)
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LoadMoreAdapter<?, ?> adapter = (LoadMoreAdapter<?, ?>) recyclerView.getAdapter();
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Positions past the adapter's data are skipped. For example, last visible 10 with data
        // size 8 stops at 7.
        int last = Math.min(layoutManager.findLastVisibleItemPosition(), adapter.getDataSize() - 1);
        // An empty list gives a first position of -1, which is raised to 0; the loop then does not
        // run, since last is below 0.
        for (int i = Math.max(0, layoutManager.findFirstVisibleItemPosition()); i <= last; i++) {
            Object item = adapter.getItem(i);
            // Only items of type 3 that carry a post are reported.
            if (item instanceof RecommendInfo && ((RecommendInfo) item).getType() == 3) {
                Post post = ((RecommendInfo) item).getPost();
                // Set.add is false for an id already present, so a repeat is not sent.
                if (post != null && reportedPostIds.add(post.getId())) {
                    PostStatsReporter.reportView(post, pageId);
                }
            }
        }
    }

    public void release() {
        if (listView != null) {
            listView.removeOnScrollListener(scrollListener);
            listView = null;
        }
        // After clearing, a later attach reports the same posts again.
        reportedPostIds.clear();
    }
}
