package unnamed;

import android.os.SystemClock;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.UserMainPageInfo;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Reports how long users in a list stayed on screen, as TopicExposureTracker does for topics: each
 * idle scroll state reports the open batch and starts timing the users now visible.
 */
public class UserExposureTracker {
    public long startTime;
    public Set<UserMainPageInfo> users = new HashSet<>();
    public String pageId;
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                collectVisibleUsers(recyclerView);
            }
        }
    };

    /**
     * Reports the open batch first; the adapter's last item (the load-more row) is never collected.
     */
    public final void collectVisibleUsers(RecyclerView recyclerView) {
        if (!(recyclerView.getAdapter() instanceof LoadMoreAdapter)
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        reportDuration();
        LoadMoreAdapter adapter = (LoadMoreAdapter) recyclerView.getAdapter();
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int last = layoutManager.findLastVisibleItemPosition();
        for (int i = Math.max(0, layoutManager.findFirstVisibleItemPosition()); i <= last && i < adapter.getItemCount() - 1; i++) {
            Object item = adapter.getItem(i);
            if (item instanceof UserMainPageInfo) {
                users.add((UserMainPageInfo) item);
            }
        }
        startTime = SystemClock.elapsedRealtime();
    }

    public void reportDuration() {
        if (CollectionUtils.isEmpty(users)) {
            return;
        }
        // Seconds since timing started, rounded up; every user in the batch gets the same value.
        long duration = (long) Math.ceil((SystemClock.elapsedRealtime() - startTime) / 1000f);
        List<RequestParams> objects = new LinkedList<>();
        for (UserMainPageInfo user : users) {
            if (user.getUserInfo() == null) {
                continue;
            }
            RequestParams params = ApiRequests.getInstance().newParams("duration", duration);
            params.put("id", user.getUserInfo().getUserId());
            params.put("type", 7);
            objects.add(params);
        }
        ReportSender.report(ApiRequests.ofType(27).put("subjectType", 7).putString("pageId", pageId)
                .putAll(ApiRequests.getInstance().newListParams("objects", objects)), pageId);
        users.clear();
    }

    /**
     * A null view is ignored.
     */
    public void startTracking(RecyclerView recyclerView, String pageId) {
        if (recyclerView != null) {
            reportDuration();
            this.pageId = pageId;
            collectVisibleUsers(recyclerView);
            recyclerView.addOnScrollListener(scrollListener);
        }
    }
}
