/*
 * Routes to a lecture's extra episode list with an EpisodeSet attached. It then clicks through to
 * the download confirmation dialog and checks that the save-mode choice starts a service with
 * download_mode 1. The fake server answers set 95's episodes path with one episode, offlineSize
 * 100 and saveModeOfflineSize 20. Every other path gets null data.
 */
package com.vallenix.android.ke.download.select;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.UserSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ApiRequest;
import unnamed.JsonConfig;
import unnamed.Router;

/**
 * The download selection panel of a bought lecture's extra episodes ("下载" in the title bar), for a
 * checked episode that supports save mode: the dialog's save-mode button downloads in save mode (1).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DownloadSelectFragmentTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void theSaveModeButtonDownloadsInSaveMode() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/episode_sets/95/episodes")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":712,\"title\":\"加餐：申论范文\",\"type\":19,\"mediaType\":0,"
                + "\"offlineSize\":100,\"saveModeOfflineSize\":20}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
        EpisodeSet set = JsonConfig.getMoshi().adapter(EpisodeSet.class).fromJson("{\"id\":95,\"title\":\"加餐课\"}");
        MainAppSupport.started.clear();
        Router.getInstance().open(RuntimeEnvironment.getApplication(), new ApiRequest.Builder()
                .setUrl("/gwy/lecture/8/extra_episode/list").putParam("episodeSet", set).build());
        Activity shown = MainAppSupport.follow("");

        // Steps are separated by semicolons. Each one is a click on an id name or a clicktext on
        // shown text, in order: title bar download, the episode, selected download, then 继续下载.
        MainAppSupport.steps("click:title_bar_right_text;clicktext:加餐：申论范文;click:selected_download;clicktext:继续下载", shown);
        // The label's 20.00M matches the served saveModeOfflineSize of 20, written with two
        // decimals.
        UserSteps.withText(UserSteps.shownDialog().getWindow().getDecorView(), "省流下载(20.00M)").performClick();
        // Idling the main looper runs posted work so the started service is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The default of -1 makes a missing extra fail the check instead of passing as 0.
        assertEquals(1, download.getIntExtra("download_mode", -1));
    }
}
