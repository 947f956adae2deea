package unnamed;

import android.view.View;
import android.view.Window;

import androidx.arch.core.util.Function;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.tablayout.TabLayout;

/**
 * Keeps a page's title bar in step with the tabs: when a tab is selected, the listener gets the
 * scroll position of that tab's list (0 while the list is not built yet).
 */
public class TabLayoutHelper {

    public interface TabSwitchListener {
        void onSwitch(Window window, View titleBar, Integer scrollY);
    }

    public static void setupTabs(Window window, TabLayout tabLayout, View titleBar, Function<Integer, RecyclerView> pageList, TabSwitchListener listener) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                RecyclerView recyclerView = pageList.apply(tab.getPosition());
                listener.onSwitch(window, titleBar, recyclerView != null ? recyclerView.computeVerticalScrollOffset() : 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
