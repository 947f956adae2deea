package com.vallenix.android.ke.my.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The my-lecture home: the user's one course (as the server gives it) becomes the tab shown, not
 * the load-failed hint. Opened by class name: its routes (/lecture/mine, /{kePrefix}/lecture/mine)
 * are taken by the galtabex table's KcLectureHomeActivity, registered at a lower priority value.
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
        // The course list holds one course; every other call (entrance, lectures) answers empty.
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            String body = path.endsWith("/v3/courses")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"name\":\"公务员\",\"shortName\":\"公考课\","
                    + "\"prefix\":\"gwy\",\"status\":\"show\",\"statusInt\":1}]}"
                    : path.endsWith("/lectures/visible") ? "{\"code\":1,\"msg\":\"\",\"data\":[]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
            return body;
        });

        Activity shown = MainAppSupport.start(MyLectureHomeActivity.class.getName(), "");
        String tree = MainAppSupport.waitForText(shown, "公考课");
        assertTrue(tree, tree.contains("公考课"));
        assertFalse(tree, tree.contains("加载失败"));
    }
}
