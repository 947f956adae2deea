/*
 * Runs both region pickers through one shared script against a canned server. serve installs a
 * responder that answers the picker's region call by parentId. chooseCity then checks which screen
 * opened and waits for both provinces. It taps 江苏, waits for its cities, taps 南京, confirms, and
 * reads the result extras. click and find locate a visible TextView by exact text and tap its
 * nearest clickable ancestor. restoreNetwork runs after each test.
 */
package com.vallenix.android.moment.home.zhaokao.region;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.Predicate;

import okhttp3.HttpUrl;

/**
 * The moment table's region pickers, opened by their routes as the announcement and position filters
 * open them: the served provinces are offered, a province tapped offers its served cities, and a city
 * tapped and confirmed is handed back as the chosen region (the position picker asks the announcement's districts,
 * whose tags carry their own id in parentId, as its code reads them; the fixture gives both fields).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RegionSelectRouteTest {

    /**
     * Runs after every test, whether it passed or failed, so the next test does not start with
     * this file's responder still installed.
     */
    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void announcementRegionIsChosen() throws Exception {
        // Only the announcement filter path gets regions here, whatever its parentId. Every other
        // call gets the null-data answer from serve.
        serve(url -> url.encodedPath().endsWith("/announcement/tag/filter/list/v2"));
        chooseCity(MainAppSupport.start("/moment/region/select", ""), RegionSelectActivity.class);
    }

    @Test
    public void positionDistrictIsChosen() throws Exception {
        // The request must carry articleId 41, the same id given in the route. Without it the
        // picker gets null data and no province is ever listed.
        serve(url -> url.encodedPath().endsWith("/position/list/searchableDistrict") && "41".equals(url.queryParameter("articleId")));
        chooseCity(MainAppSupport.start("/moment/position/district/select?articleId=41", ""), PositionDistrictSelectActivity.class);
    }

    /**
     * Answers in tiers. Paths the predicate rejects get code 1 with null data. A matching call
     * with parentId 0 gets the two provinces, and parentId 32 gets Jiangsu's two cities. Any other
     * parentId gets an empty list: tapping 浙江 (33), for example, would offer no city. Tapping 江苏
     * asks parentId=32 and yields 南京 (3201) and 苏州 (3205).
     */
    private static void serve(Predicate<HttpUrl> regions) {
        MainAppSupport.serve(url -> !regions.test(url) ? "{\"code\":1,\"msg\":\"\",\"data\":null}"
                : "0".equals(url.queryParameter("parentId"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":32,\"parentId\":32,\"name\":\"江苏\",\"level\":1},"
                + "{\"id\":33,\"parentId\":33,\"name\":\"浙江\",\"level\":1}]}"
                : "32".equals(url.queryParameter("parentId"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":3201,\"name\":\"南京\",\"level\":2,\"parentId\":3201},"
                + "{\"id\":3205,\"name\":\"苏州\",\"level\":2,\"parentId\":3205}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");
    }

    private static void chooseCity(Activity shown, Class<?> screen) throws Exception {
        // The activity's string is the failure message, so a route that opens the wrong screen
        // shows which one it opened.
        assertTrue(String.valueOf(shown), screen.isInstance(shown));
        // 浙江 is the second province served, so waiting for it means the whole first answer has
        // been bound.
        String tree = MainAppSupport.waitForText(shown, "\"浙江\"");
        assertTrue(tree, tree.contains("\"江苏\"") && tree.contains("\"浙江\""));
        click(shown, "江苏");
        tree = MainAppSupport.waitForText(shown, "\"南京\"");
        click(shown, "南京");
        // The count reads one chosen out of five. Waiting for it proves the city tap was taken
        // before the confirm button is pressed.
        tree = MainAppSupport.waitForText(shown, "已选择地区（1/5）");
        assertTrue(tree, tree.contains("已选择地区（1/5）"));
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "title_bar_right_text").performClick();
        // Idles the main looper so work the confirm click posted runs before the result intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        String result = String.valueOf(shadowOf(shown).getResultIntent().getExtras());
        // The extras are matched as one string, so the city's name and its id 3201 may sit in any
        // extra.
        assertTrue(result, shown.isFinishing() && result.contains("南京") && result.contains("3201"));
    }

    /**
     * Finds the text, then climbs to the nearest ancestor with a click listener, since a row's
     * label need not be clickable itself. If no ancestor has one, the climb stops at the root and
     * that view is clicked.
     */
    private static void click(Activity shown, String text) {
        View view = find(shown.getWindow().getDecorView(), text);
        assertTrue(text + "\n" + MainAppSupport.describe(shown), view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, in child order, and returns the first match. Only views that are shown and
     * whose text equals the string exactly count, so hidden or longer labels are skipped. Returns
     * null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
