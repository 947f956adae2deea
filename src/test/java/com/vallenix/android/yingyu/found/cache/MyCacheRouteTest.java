/*
 * Opens the cache route for cet4 without any stub server. Each entry is clicked in turn, and the
 * activity intent it starts is read off the shadow activity.
 */
package com.vallenix.android.yingyu.found.cache;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The English app's "my cache" page, opened by its route for a course: its two entries open the course's downloaded
 * papers and the downloaded lectures of that course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyCacheRouteTest {

    @Test
    public void entriesOpenTheCourseDownloads() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/user/cache", "");
        assertTrue(String.valueOf(shown), shown instanceof MyCacheActivity);
        View root = shown.getWindow().getDecorView();

        LiveTestSupport.findByIdName(root, "testPaper").performClick();
        // Idling runs any work the click posted to the main looper before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the second read below gets the
        // lectures intent.
        Intent papers = shadowOf(shown).getNextStartedActivity();
        // The papers page must get a route ending in /cet4/download/pdf somewhere in its extras.
        assertTrue(String.valueOf(papers), papers != null
                && papers.getComponent().getClassName().equals("com.vallenix.android.galtabex.cache.KcPaperCacheActivity")
                && String.valueOf(papers.getExtras()).contains("/cet4/download/pdf"));

        LiveTestSupport.findByIdName(root, "course").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This intent follows the course entry's click.
        Intent lectures = shadowOf(shown).getNextStartedActivity();
        // tiCourse must be cet4, the course in this page's route.
        assertTrue(lectures + " " + (lectures == null ? "" : lectures.getExtras()), lectures != null
                && lectures.getComponent().getClassName().equals("com.vallenix.android.module.yingyu.ke.download.CetDownloadLectureListActivity")
                && "cet4".equals(lectures.getStringExtra("tiCourse")));
    }
}
