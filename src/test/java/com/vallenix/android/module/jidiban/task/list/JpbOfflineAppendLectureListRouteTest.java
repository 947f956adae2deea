/*
 * Checks that the extra-lecture list route opens JpbOfflineAppendLectureListActivity and lists the
 * served lectures with a count in the header. The stub answers the extra_lectures path only for
 * user_prime_lecture_id 123, the route's first id, and returns two lectures. The test waits for
 * the second title, then asserts both titles, the header title and the subtitle.
 */
package com.vallenix.android.module.jidiban.task.list;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The offline class's extra lectures, opened by "/offline/jingpinban/task/list/{lectureId}/501": the lecture's extra
 * lectures are asked for, each is listed by its title, and the header counts them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JpbOfflineAppendLectureListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void extraLecturesAreListed() throws Exception {
        // The trailing 501 in the route is not checked by the stub; only the 123 before it must
        // reach the request.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_prime_lectures/extra_lectures")
                && "123".equals(url.queryParameter("user_prime_lecture_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":41,\"kePrefix\":\"gwy\",\"title\":\"面试补充课\"},"
                + "{\"id\":42,\"kePrefix\":\"gwy\",\"title\":\"申论补充课\"}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/offline/jingpinban/task/list/123/501", "");
        assertTrue(String.valueOf(shown), shown instanceof JpbOfflineAppendLectureListActivity);
        String tree = MainAppSupport.waitForText(shown, "申论补充课");
        // The subtitle's 2 equals the number of lectures served, and each title sits under the
        // task_title id.
        assertTrue(tree, tree.contains("#task_title \"面试补充课\"") && tree.contains("#task_title \"申论补充课\"")
                && tree.contains("#header_title \"< >补充课程< >\"") && tree.contains("#subtitle \"< >共2个< >\""));
    }
}
