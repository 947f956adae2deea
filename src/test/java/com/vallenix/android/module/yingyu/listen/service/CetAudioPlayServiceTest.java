/*
 * Follows background audio from hand-off to stop. AudioServiceLauncher.startService2 is called
 * from a bare activity. Robolectric records service starts without running them, so the test
 * captures the started intent and builds and starts the service by hand. It then checks the
 * foreground notification's title and the audio url held by the shared CetAudioPlayer. Finally it
 * checks that opening material 55's text page stops the service and clears that audio.
 */
package com.vallenix.android.module.yingyu.listen.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import com.vallenix.android.cet.exercise.scan.audio.AudioStatus;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AudioServiceLauncher;
import unnamed.CetAudioPlayer;

/**
 * The listening text's audio handed to the background (AudioServiceLauncher.startService2, as the text
 * screen does when left while playing) starts the manifest's CetAudioPlayService, which loads the audio url
 * under a notification naming the material; opening that material's text again stops the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetAudioPlayServiceTest {

    @After
    public void restoreNetwork() {
        // Releases the shared player so the next test starts without this one's audio.
        CetAudioPlayer.INSTANCE.release();
        MainAppSupport.restoreServer();
    }

    @Test
    public void backgroundAudioPlaysUntilTheTextIsBack() throws Exception {
        // Material 55's reply carries the same audio url the service was given.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/cet4/listen/materials")
                ? "[{\"id\":55,\"content\":\"\",\"accessories\":[{\"type\":185,\"url\":\"https://media.test/conversation1.mp3\"}]}]"
                : url.encodedPath().endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}");
        Application app = RuntimeEnvironment.getApplication();
        // A bare, fully set-up activity is the context that hands the audio off.
        Activity text = Robolectric.buildActivity(Activity.class).setup().get();
        AudioServiceLauncher.INSTANCE.startService2(text, new CetServiceAudio("Conversation One",
                "https://media.test/conversation1.mp3", new AudioStatus(30000, 1f, false, true, 55, 0)), null);

        Intent started = shadowOf(app).getNextStartedService();
        // resolveService returns null when no manifest entry matches the intent, which fails the
        // test with the given message.
        assertNotNull("CetAudioPlayService is not in the manifest", app.getPackageManager().resolveService(started, 0));
        // create followed by startCommand(0, 1) runs the service's start path, where the
        // foreground notification is posted.
        CetAudioPlayService service = Robolectric.buildService(CetAudioPlayService.class, started).create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        // The title is the prefix 正在后台播放, a space, and the material name given to CetServiceAudio.
        assertEquals("正在后台播放 Conversation One", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("https://media.test/conversation1.mp3", CetAudioPlayer.INSTANCE.getServiceAudio().getUrl());

        // Opening the text page for the same material 55 is what must stop the service.
        MainAppSupport.start("/cet4/scan/listening?paperId=0&materialId=55&showExercise=false&location=", "");
        assertEquals(CetAudioPlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(CetAudioPlayer.INSTANCE.getServiceAudio());
    }
}
