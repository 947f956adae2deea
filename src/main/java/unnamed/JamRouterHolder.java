package unnamed;

import com.vallenix.android.business.tiku.common.model.CourseWithConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.yingyu.tab.home.data.HomePageData;

/**
 * Opens the home menus of type "jam" (mock exams): the menu's route, for the menu's course.
 */
public final class JamRouterHolder {
    private static final JamRouterHolder INSTANCE = new JamRouterHolder();

    public static JamRouterHolder getInstance() {
        return INSTANCE;
    }

    public void openJam(FbActivity activity, HomePageData.Menu menu, CourseWithConfig course) {
        Router.getInstance().open(activity, new ApiRequest.Builder()
                .setUrl(menu.getUrlRoute())
                .putParam("tiCourse", course.getPrefix())
                .build());
    }
}
