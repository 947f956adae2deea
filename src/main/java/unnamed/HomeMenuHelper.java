/*
 * getMenuHandler hands out one shared, stateless handler, so callers depend only on the
 * MenuHandler interface and not on how the menus are shown.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import com.vallenix.android.business.tiku.common.model.CourseWithConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.yingyu.tab.home.data.HomePageData;

import java.util.List;

/**
 * The home page's "more" menu: a list of the page's menu buttons, each opened through
 * AppRouter2.openHomeMenu for the course.
 */
public final class HomeMenuHelper {

    public interface MenuHandler {
        void showMenu(FbActivity activity, List<HomePageData.Menu> menus, CourseWithConfig course);
    }

    private static final MenuHandler DEFAULT = (activity, menus, course) -> {
        // Null or empty menus show no dialog at all.
        if (menus == null || menus.isEmpty()) {
            return;
        }
        String[] names = new String[menus.size()];
        // Names are copied in list order, so the index the dialog reports on a click maps straight
        // back to menus.get(which).
        for (int i = 0; i < names.length; i++) {
            names[i] = menus.get(i).getName();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> AppRouter2.openHomeMenu(activity, course, menus.get(which)))
                .show();
    };

    public static MenuHandler getMenuHandler() {
        return DEFAULT;
    }
}
