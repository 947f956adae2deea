/*
 * Drives the cache home screen in a Robolectric run of the main app. It starts the kc cache route
 * for cet4 and clicks the paper entry, then checks that the followed page is the paper cache bound
 * to cet4. It then clicks the handout entry on the same home screen and reads the next started
 * intent to check that it targets the downloaded handout list.
 */
package com.vallenix.android.galtabex.cache;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The galtabex table's cache home, opened by its route for a course: its paper entry opens the
 * course's cached papers, its handout entry the downloaded handouts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KcCacheHomeRouteTest {

    @Test
    public void entriesOpenTheCourseCaches() throws Exception {
        Activity home = MainAppSupport.start("/cet4/kc/cache/home", "");
        assertTrue(String.valueOf(home), home instanceof KcCacheHomeActivity);
        LiveTestSupport.findByIdName(home.getWindow().getDecorView(), "paperCache").performClick();
        // Idling the main looper runs whatever the click queued on it before the next page is
        // looked for.
        shadowOf(Looper.getMainLooper()).idle();
        Activity papers = MainAppSupport.follow("");
        assertTrue(String.valueOf(papers), papers instanceof KcPaperCacheActivity && "cet4".equals(((KcPaperCacheActivity) papers).tiCourse));

        LiveTestSupport.findByIdName(home.getWindow().getDecorView(), "materialCache").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The handout launch is read from the application shadow rather than followed, so only its
        // target class is checked, not a started page.
        Intent handouts = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(handouts), handouts != null
                && handouts.getComponent().getClassName().equals(KcDownloadMaterialListActivity.class.getName()));
    }
}
