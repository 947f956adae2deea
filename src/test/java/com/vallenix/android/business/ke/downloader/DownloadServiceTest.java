package com.vallenix.android.business.ke.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DownloadCommands;
import unnamed.JsonUtil2;

/**
 * A lecture episode sent to download (DownloadCommands.startDownload, as the download screens do) starts
 * DownloadService, which the manifest declares; the service queues it, and the downloaded lectures' list
 * ("/download/lecture") shows it under its course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DownloadServiceTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void startedDownloadShowsInTheLectureDownloads() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/courses/my")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":3,\"name\":\"College English\",\"shortName\":\"English\","
                        + "\"prefix\":\"dxyy\",\"status\":\"\",\"targetExamTypes\":null}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
        Episode episode = JsonUtil2.fromJson5("{\"id\":7,\"title\":\"Lesson seven essays\"}", Episode.class);
        DownloadCommands.startDownload(episode, "dxyy", false, 0, EpisodeDownloadMeta.DOWNLOAD_MODE_NORMAL);

        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        assertNotNull("DownloadService is not in the manifest", app.getPackageManager().resolveService(started, 0));
        Robolectric.buildIntentService(DownloadService.class, started).create().get().onHandleIntent(started);

        Activity shown = MainAppSupport.start("/download/lecture", "");
        String tree = MainAppSupport.waitForText(shown, "Lesson seven essays");
        assertTrue(tree, tree.contains("Lesson seven essays"));
    }
}
