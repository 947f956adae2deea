package com.vallenix.android.ke.my.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.vallenix.android.ke.my.detail.MyLectureDetailActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The my-lecture home: the user's one course (as the server gives it) becomes the tab shown, not
 * the load-failed hint; a tap on a listed lecture's title (in the row's swipe surface) opens that
 * lecture. Opened by class name: its routes (/lecture/mine, /{kePrefix}/lecture/mine) are taken
 * by the galtabex table's KcLectureHomeActivity, registered at a lower priority value.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyLectureHomeTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void userCourseShowsAsTab() throws Exception {
        // The course list holds one course and the lecture list one lecture; every other call answers empty.
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            String body = path.endsWith("/v3/courses")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"name\":\"公务员\",\"shortName\":\"公考课\","
                    + "\"prefix\":\"gwy\",\"status\":\"show\",\"statusInt\":1}]}"
                    : path.endsWith("/lectures/visible") ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":61,"
                    + "\"title\":\"行测刷题营\",\"teachers\":[{\"id\":4,\"name\":\"赵老师\"}]}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
            return body;
        });

        Activity shown = MainAppSupport.start(MyLectureHomeActivity.class.getName(), "");
        String tree = MainAppSupport.waitForText(shown, "公考课");
        assertTrue(tree, tree.contains("公考课"));
        assertFalse(tree, tree.contains("加载失败"));

        tree = MainAppSupport.waitForText(shown, "行测刷题营");
        View tapped = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "lectureTitle");
        while (!tapped.hasOnClickListeners() && tapped.getParent() instanceof View) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(tree, next != null && MyLectureDetailActivity.class.isAssignableFrom(
                Class.forName(next.getComponent().getClassName())));
    }
}
