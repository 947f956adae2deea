/*
 * Both tests go through a shared helper. The helper stubs the user's lectures for the shenlun
 * course, opens the entry route from an unrelated page, and pumps the main looper until an
 * activity start is recorded. The started intent must target the home screen and carry the
 * selected lecture's id. The two routes differ only in where the course comes from: a query
 * parameter or the first path segment.
 */
package com.vallenix.android.module.jingpinban.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.Router;

/**
 * The jingpinban entry route "/jingpinban/home" opened from a page without a lecture: the user's
 * lectures of the course are asked for, and the home of the one marked selected is opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JpbHomeEntryRouteTest {

    @After
    public void restoreNetwork() {
        // Paired with the serve call made in the helper.
        MainAppSupport.restoreServer();
    }

    @Test
    public void selectedLectureHomeIsOpened() throws Exception {
        // Here the course comes from the tiCourse query parameter.
        assertSelectedLectureOpened("/jingpinban/home?tiCourse=shenlun");
    }

    /** The offline entry ("/{tiCourse}/offline/jingpinban/home") takes the course from its path. */
    @Test
    public void offlineEntryTakesTheCourseFromItsPath() throws Exception {
        // The same stub and assertion as the query form, so both routes must produce tiku_prefix
        // shenlun.
        assertSelectedLectureOpened("/shenlun/offline/jingpinban/home");
    }

    /**
     * Shared by both entry routes. It fails if no home activity is started within about three
     * seconds, or if the wrong lecture is passed.
     */
    private static void assertSelectedLectureOpened(String route) throws Exception {
        // Lecture 122 comes first but is not selected, so an entry that simply took the first
        // lecture would pass 122 and fail the check.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/user_prime_lectures")
                && "shenlun".equals(url.queryParameter("tiku_prefix"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":122,\"selected\":false},{\"id\":123,\"selected\":true}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        // The scan help page only serves as a host activity that has no lecture in context.
        Activity page = MainAppSupport.start("/scan/help", "");
        // The route is opened through the router rather than started directly, so the entry's
        // lookup logic runs.
        Router.getInstance().open(page, route);
        // Stays null until the app records a started activity.
        Intent next = null;
        // At most 30 rounds of 100 ms each, about 3 seconds. Each round idles the main looper so
        // that posted callbacks from the lecture request can run and start the home screen.
        for (int i = 0; i < 30 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // Reads the next activity start recorded on the application, so an intent is seen even
            // when no activity is created from it.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The extras are matched as text containing 123, which shows the selected lecture's id was
        // passed on without fixing the key it uses.
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().equals(JpbHomeActivity.class.getName())
                && String.valueOf(next.getExtras()).contains("123"));
    }
}
