package com.vallenix.android.module.yingyu.ke.mylecture;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cetke table's hidden lectures page, opened by class name (its /lecture/mine/hidden route is the galtabex table's, found
 * first): of the served courses only the supported English one gets a tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetHiddenLectureListTest {

    @Before
    public void serve() {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/v3/courses")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"name\":\"Civil service\",\"shortName\":\"Civil\",\"prefix\":\"gwy\","
                        + "\"status\":\"show\",\"statusInt\":1},{\"id\":3,\"name\":\"English\",\"shortName\":\"Yingyu\","
                        + "\"prefix\":\"yingyu\",\"status\":\"show\",\"statusInt\":1}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void onlyTheSupportedCourseGetsATab() throws Exception {
        Activity shown = MainAppSupport.start(CetHiddenLectureListActivity.class.getName(), "");
        String tree = MainAppSupport.waitForText(shown, "\"Yingyu\"");
        assertTrue(tree, tree.contains("\"Yingyu\"") && !tree.contains("\"Civil\"") && tree.contains("\"隐藏课程\""));
    }
}
