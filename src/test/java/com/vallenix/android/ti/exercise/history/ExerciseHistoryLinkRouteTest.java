package com.vallenix.android.ti.exercise.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CourseManager;
import unnamed.UserSession;

/**
 * The ti table's course-less history route (ExerciseHistoryRoute), opened by a link: for a signed-in
 * user it opens the exercise history of the current course (/{tiCourse}/exercise/history, the yingyu
 * table's page).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExerciseHistoryLinkRouteTest {

    @After
    public void restore() {
        MainAppSupport.restoreServer();
        UserSession.getInstance().setUser(null);
    }

    @Test
    public void linkOpensCurrentCourseHistory() throws Exception {
        MainAppSupport.serve(url -> "{\"code\":1,\"msg\":\"\",\"data\":null}");
        UserSession.getInstance().setUser(new User());
        Activity shown = MainAppSupport.start("https://127.0.0.1/exercise/history", "");
        assertTrue(String.valueOf(shown), shown instanceof com.vallenix.android.yingyu.exercise.history.ExerciseHistoryActivity);
        assertEquals("/" + CourseManager.getInstance().getCurrentCoursePrefix() + "/exercise/history",
                shown.getIntent().getStringExtra("com.vallenix.android.router.url"));
    }
}
