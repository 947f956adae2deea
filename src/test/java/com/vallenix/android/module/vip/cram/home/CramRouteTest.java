/*
 * Checks the member daily drill home for the xingce course. A shared helper serves one drill home
 * and opens the screen by route. One test reads the quiz name, drill kind and difficulty text from
 * the view tree. The other taps the kind selector and inspects the filter panel's typefaces and
 * year visibility.
 */
package com.vallenix.android.module.vip.cram.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.module.vip.R;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The member daily drill, opened by "/{tiCourse}/member/cram/home": the course's drill home is asked
 * for, and the chosen quiz's name, the drill kind and each drill's difficulty are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CramRouteTest {

    /**
     * Runs after every test, pass or fail, so the served drill home stays within this class.
     */
    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void drillsAreShown() throws Exception {
        // The difficulty desc "基础巩固 10题" is the last text served, so waiting for it means the
        // drill list has been bound.
        Activity shown = openDrills();
        String tree = MainAppSupport.waitForText(shown, "基础巩固 10题");
        assertTrue(tree, tree.contains("国考副省级") && tree.contains("考点练习"));
    }

    /** The kind filter opens over the list with the saved kind (真题 by default) marked and the years hidden. */
    @Test
    public void kindFilterMarksTheSavedKind() throws Exception {
        Activity shown = openDrills();
        MainAppSupport.waitForText(shown, "基础巩固 10题");
        // The view with id type opens the kind filter; idling the main looper lets it lay out
        // before it is read.
        shown.findViewById(R.id.type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View filter = shown.findViewById(R.id.filter_group);
        TextView real = filter.findViewById(R.id.real);
        TextView mock = filter.findViewById(R.id.mock);
        // The marked kind is shown bold and the other kind normal, so a style of BOLD on real
        // means 真题 is selected.
        assertEquals(Typeface.BOLD, real.getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, mock.getTypeface().getStyle());
        assertEquals(View.GONE, filter.findViewById(R.id.year_5).getVisibility());
    }

    /**
     * Serves the drill home, opens the route and checks the activity type, returning it for the
     * caller to wait on.
     */
    private static Activity openDrills() throws Exception {
        // vip false, one sub-quiz, and one daily model of type 1 holding one template with one
        // difficulty. Every other path gets null data.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/xingce/member/cram/home")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"vip\":false,\"subQuizs\":[{\"id\":3,\"name\":\"国考副省级\"}],"
                + "\"dailyModels\":[{\"type\":1,\"templates\":[{\"name\":\"常识判断\",\"templateItems\":[{\"id\":8,\"type\":1,"
                + "\"difficultys\":[{\"type\":1,\"status\":1,\"desc\":\"基础巩固 10题\"}]}]}]}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        // The xingce segment in the route is the tiCourse, and the screen requests its drill home
        // under that same segment.
        Activity shown = MainAppSupport.start("/xingce/member/cram/home", "");
        assertTrue(String.valueOf(shown), shown instanceof CramActivity);
        return shown;
    }
}
