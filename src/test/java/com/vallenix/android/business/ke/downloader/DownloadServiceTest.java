package com.vallenix.android.business.ke.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.AppRuntime;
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
import unnamed.UserSession;

/**
 * A lecture episode sent to download (DownloadCommands.startDownload, as the download screens do) starts
 * DownloadService, which the manifest declares; the service queues it, and the downloaded lectures' list
 * ("/download/lecture") shows it under its course; the service's login-state receiver reloads that list on logout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DownloadServiceTest {

    private static final String COURSES = "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":3,\"name\":\"College English\","
            + "\"shortName\":\"English\",\"prefix\":\"dxyy\",\"status\":\"\",\"targetExamTypes\":null}]}";

    @After
    public void restoreNetwork() {
        UserSession.getInstance().setUser(null);
        MainAppSupport.restoreServer();
    }

    @Test
    public void startedDownloadShowsInTheLectureDownloads() throws Exception {
        download(7, "Lesson seven essays");

        Activity shown = MainAppSupport.start("/download/lecture", "");
        String tree = MainAppSupport.waitForText(shown, "Lesson seven essays");
        assertTrue(tree, tree.contains("Lesson seven essays"));
    }

    /** Logging out (the "user.logout" action the service listens for) reloads the list for the signed-out user. */
    @Test
    public void logoutReloadsTheDownloadsWithoutTheUsersLessons() throws Exception {
        UserSession.getInstance().setUser(JsonUtil2.fromJson5("{\"id\":88}", User.class));
        download(8, "Lesson eight listening");
        String before = MainAppSupport.waitForText(MainAppSupport.start("/download/lecture", ""), "Lesson eight listening");
        assertTrue(before, before.contains("Lesson eight listening"));

        AppRuntime.getInstance().onLogout();
        shadowOf(Looper.getMainLooper()).idle();
        String after = MainAppSupport.waitForText(MainAppSupport.start("/download/lecture", ""), "Lesson eight listening");
        assertTrue(after, after.contains("#title_bar_title") && !after.contains("Lesson eight listening"));
    }

    /** Sends the episode to download as the download screens do, and runs the service with what was started. */
    private static void download(long id, String title) {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/courses/my") ? COURSES : "{\"code\":1,\"msg\":\"\",\"data\":null}");
        Episode episode = JsonUtil2.fromJson5("{\"id\":" + id + ",\"title\":\"" + title + "\"}", Episode.class);
        DownloadCommands.startDownload(episode, "dxyy", false, 0, EpisodeDownloadMeta.DOWNLOAD_MODE_NORMAL);

        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        assertNotNull("DownloadService is not in the manifest", app.getPackageManager().resolveService(started, 0));
        Robolectric.buildIntentService(DownloadService.class, started).create().get().onHandleIntent(started);
    }
}
