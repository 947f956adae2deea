package unnamed;

import androidx.lifecycle.ViewModel;

import com.vallenix.android.yingyu.tab.home.data.HomeFlexibleTabData;

import java.util.List;

/**
 * The home's flexible bottom tab, shared by the home activity and its home tab: the router and
 * click count of the tab the server sent last, and the stored "priority" tab that decides which
 * tab the home opens on.
 */
public class FlexibleTabViewModel extends ViewModel {

    private static final String PREF_FILE = "com.vallenix.android.yingyu.constant.pref";
    private static final String KEY_PRIORITY = "com.vallenix.android.yingyu.home.flexible.tab.priority";

    public String router;
    public int clickNum;

    public void setRouter(String router) {
        this.router = router;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    /**
     * The tab index the stored priority tab routes to (0 home, 2 daily task); any other or no
     * stored tab gives the fallback.
     */
    public static int getPriorityTabIndex(HomeFlexibleTabData priorityTab, int fallback) {
        if (priorityTab == null) {
            return fallback;
        }
        if (HomeFlexibleTabData.TAB_DAILY_TASK.equals(priorityTab.getRouter())) {
            return 2;
        }
        if (HomeFlexibleTabData.TAB_HOME.equals(priorityTab.getRouter())) {
            return 0;
        }
        return fallback;
    }

    /**
     * The stored tab's click count, or the default when none is stored.
     */
    public static int resolvePriority(HomeFlexibleTabData priorityTab, int defaultValue) {
        return priorityTab == null ? defaultValue : priorityTab.getClickNum();
    }

    /**
     * Stores the view model's tab as the priority tab.
     */
    public static void refreshTab(FlexibleTabViewModel viewModel) {
        HomeFlexibleTabData tab = new HomeFlexibleTabData();
        tab.setRouter(viewModel.router);
        tab.setClickNum(viewModel.clickNum);
        PreferenceStore.putValue(PREF_FILE, KEY_PRIORITY, tab);
    }

    /**
     * Forgets the tab held in memory.
     */
    public static void resetTabCache(FlexibleTabViewModel viewModel) {
        if (viewModel == null) {
            return;
        }
        viewModel.router = null;
        viewModel.clickNum = 0;
    }

    /**
     * The first tab of the list that is to be shown, or null.
     */
    public static HomeFlexibleTabData findActiveTab(List<HomeFlexibleTabData> tabs) {
        if (tabs == null) {
            return null;
        }
        for (HomeFlexibleTabData tab : tabs) {
            if (tab != null && tab.isShow()) {
                return tab;
            }
        }
        return null;
    }
}
