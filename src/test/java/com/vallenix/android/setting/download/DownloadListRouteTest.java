/*
 * Opens the downloads menu through its route, with every request answered by empty data. It clicks
 * the lecture entry and checks which activity the click starts.
 */
package com.vallenix.android.setting.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The downloads menu, opened by "/download/list": its lecture entry opens the downloaded lectures' list
 * ("/download/lecture").
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DownloadListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void lectureEntryOpensTheLectureDownloads() throws Exception {
        // Every request gets a success code with null data, so the menu's behaviour does not
        // depend on any served content.
        MainAppSupport.serve(url -> "{\"code\":1,\"msg\":\"\",\"data\":null}");
        Activity shown = MainAppSupport.start("/download/list", "");
        assertTrue(String.valueOf(shown), shown instanceof DownloadListActivity);

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "download_lecture").performClick();
        // follow("") returns the next activity that the click started. Its class is then compared
        // as a name string.
        Activity next = MainAppSupport.follow("");
        assertEquals("com.vallenix.android.module.yingyu.ke.download.CetDownloadLectureListActivity", next.getClass().getName());
    }
}
