package unnamed;

import android.app.Activity;
import android.os.Bundle;

import android.view.View;

import androidx.core.util.Consumer;

import com.google.android.material.tabs.TabLayout;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.home.moment.TabInfo;
import com.vallenix.android.zhaojiao.moment.SchoolCirclePostExtraBean;

/**
 * Where the community's submit buttons hand over to the university (schoolmate) circle: a forward
 * is submitted through launch, which gives the submit its school-circle extra bean. Nothing of
 * the circle's own posting pages is in this app, so launch submits at once with the bean the caller
 * built.
 */
public class SubmitLauncher {

    /**
     * What launch is told about the submit: whether it started in the schoolmate circle, and the
     * post it concerns (its id; 0 without a post).
     */
    public static Bundle buildExtra(boolean isFromSchoolMate, Post post) {
        Bundle extra = new Bundle();
        extra.putBoolean("isFromSchoolMate", isFromSchoolMate);
        extra.putLong("postId", post != null ? post.getId() : 0L);
        return extra;
    }

    public static void launch(Activity activity, Consumer<SchoolCirclePostExtraBean> submit,
                              SchoolCirclePostExtraBean extraBean, Bundle extra) {
        submit.accept(extraBean);
    }

    /** The discovery page's tab of the schoolmate circle ("zj.feeds.university"). */
    public static final int SCHOOLMATE_TAB_ID = 6;

    /**
     * Whether the discovery page keeps a served tab beyond its own ones (0-4, 100). Those tabs
     * (zhaokao 5, the schoolmate circle 6) come with the circle's pages, which this app does not
     * hold, so none is kept.
     */
    public static boolean isExtraTab(int tabId) {
        return false;
    }

    /** Whether the publish button shows on this tab beyond the feed's own (0, 2): the circle's tab. */
    public static boolean canPost(int tabId) {
        return tabId == SCHOOLMATE_TAB_ID;
    }

    public static boolean isSchoolmateTab(TabInfo tabInfo) {
        return tabInfo != null && tabInfo.getId() == SCHOOLMATE_TAB_ID;
    }

    /** The circle's tab shows no unread mark here: this app holds nothing of the circle to read. */
    public static void updateTabRedDot(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        View redDot = tab.getCustomView().findViewById(com.vallenix.android.moment.R.id.red_dot);
        if (redDot != null) {
            redDot.setVisibility(View.INVISIBLE);
        }
    }

    /** Choosing the circle's tab clears its mark. */
    public static void onTabSelected(TabInfo tabInfo, TabLayout.Tab tab) {
        if (isSchoolmateTab(tabInfo)) {
            updateTabRedDot(tab);
        }
    }

    private static final java.util.Map<Integer, Long> requestIds = new java.util.HashMap<>();

    /**
     * The id the recommend feed sends with a page request: a new one for each first page of a
     * tab (key 0), kept for that tab's later pages so the server sees them as one browse.
     */
    public static synchronized long getRequestId(ItemCallback<BaseData> current, int tabId, int key) {
        Long requestId = requestIds.get(tabId);
        if (key == 0 || current == null || requestId == null) {
            requestId = System.currentTimeMillis();
            requestIds.put(tabId, requestId);
        }
        return requestId;
    }
}
