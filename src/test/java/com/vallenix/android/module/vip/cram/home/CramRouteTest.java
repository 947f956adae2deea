package com.vallenix.android.module.vip.cram.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void drillsAreShown() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/xingce/member/cram/home")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"vip\":false,\"subQuizs\":[{\"id\":3,\"name\":\"国考副省级\"}],"
                + "\"dailyModels\":[{\"type\":1,\"templates\":[{\"name\":\"常识判断\",\"templateItems\":[{\"id\":8,\"type\":1,"
                + "\"difficultys\":[{\"type\":1,\"status\":1,\"desc\":\"基础巩固 10题\"}]}]}]}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/xingce/member/cram/home", "");
        assertTrue(String.valueOf(shown), shown instanceof CramActivity);
        String tree = MainAppSupport.waitForText(shown, "基础巩固 10题");
        assertTrue(tree, tree.contains("国考副省级") && tree.contains("考点练习"));
    }
}
