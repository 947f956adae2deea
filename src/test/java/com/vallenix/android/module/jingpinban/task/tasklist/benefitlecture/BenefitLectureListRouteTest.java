/*
 * Route test for the extra lecture list: a fake server answers the extra_lectures request, the
 * route is opened with type 501, the lecture row and page title are checked, and tapping the row
 * must start an activity for that lecture.
 */
package com.vallenix.android.module.jingpinban.task.tasklist.benefitlecture;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The jingpinban extra lectures (type 501), opened by their route: the lectures served for the
 * lecture are listed and counted, and tapping one opens that lecture's episode list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BenefitLectureListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void extraLectureOpensItsEpisodes() throws Exception {
        // Only extra_lectures for user_prime_lecture_id 123, the route's lecture, gets the single
        // lecture with id 41.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_prime_lectures/extra_lectures")
                && "123".equals(url.queryParameter("user_prime_lecture_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":41,\"kePrefix\":\"gwy\",\"title\":\"面试补充课\"}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/task/list/123/501", "");
        assertTrue(String.valueOf(shown), shown instanceof BenefitLectureListActivity);
        String tree = MainAppSupport.waitForText(shown, "面试补充课");
        // The page title is the fixed 补充课程, and the row shows the served lecture's title.
        assertTrue(tree, tree.contains("#task_title \"面试补充课\"") && tree.contains("#title \"补充课程\""));
        View row = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "task_title");
        // The title view itself takes no click, so the loop climbs its parents to the first one
        // with a click listener, which is the row that opens the lecture.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Runs the work posted to the main looper so the activity start from the click is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent's extras must carry 41, the id of the tapped lecture.
        assertTrue(String.valueOf(next), next != null && String.valueOf(next.getExtras()).contains("41"));
    }
}
