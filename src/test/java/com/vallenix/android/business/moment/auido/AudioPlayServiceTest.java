/*
 * Serves every request with an empty success reply, records the player's change and pause events
 * as strings, plays an article through ArticlePlayer, and then runs the recorded AudioPlayService
 * start by hand with Robolectric, since a started service is only recorded, not run. The listener
 * is added before play so the first audio change is caught, and the main looper is idled after
 * each step so posted callbacks land before the assertions.
 */
package com.vallenix.android.business.moment.auido;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArticlePlayer;
import unnamed.JsonUtil2;

/**
 * An article's audio played through the app's call (ArticlePlayer.play) starts the manifest's AudioPlayService,
 * which plays the audio's url, tells the player's listeners, and shows the audio's name in its foreground
 * notification; unplugging the headset (the noisy broadcast HeadsetObserver listens for) pauses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AudioPlayServiceTest {

    /**
     * The player comes from getInstance and lives across tests, so it is released after each one.
     */
    @After
    public void restoreNetwork() {
        AudioPlayer.getInstance().release();
        MainAppSupport.restoreServer();
    }

    @Test
    public void playedArticleReportsItsAudioAndPausesOnUnplug() {
        // Every url answers code 1 with null data, so any request made while playing gets an empty
        // success.
        MainAppSupport.serve(url -> "{\"code\":1,\"msg\":\"\",\"data\":null}");
        List<String> heard = new ArrayList<>();
        // Only changes (by url) and pauses (by name) are recorded, so the expected strings show
        // which field each event carries.
        AudioPlayer.getInstance().addListener(new AudioPlayer.PlaybackListener() {
            public void onPlaybackEnded(Article article) { }
            public void onAudioChanged(Audio audio) { heard.add("playing " + audio.getSourceURL()); }
            public void onProgress(int progress, int total) { }
            public void onPaused(Audio audio) { heard.add("paused " + audio.getName()); }
        });
        Article article = JsonUtil2.fromJson5("{\"id\":42,\"title\":\"Morning read\",\"audio\":{\"id\":9,"
                + "\"name\":\"Morning read audio\",\"sourceURL\":\"https://media.test/morning.mp3\",\"duration\":60}}", Article.class);
        Application app = RuntimeEnvironment.getApplication();
        ArticlePlayer.getInstance().play(app, article);

        // The oldest recorded service start is taken; resolveService returns null when no manifest
        // entry matches the intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("AudioPlayService is not in the manifest", app.getPackageManager().resolveService(started, 0));
        // create then startCommand with flags 0 and start id 1 drives onCreate and onStartCommand
        // in the order the system would.
        AudioPlayService service = Robolectric.buildService(AudioPlayService.class, started).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("Morning read audio", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("[playing https://media.test/morning.mp3]", heard.toString());

        // The broadcast goes to the application; the idle that follows is what delivers it to the
        // registered receiver.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        shadowOf(Looper.getMainLooper()).idle();
        // The pause entry follows the play entry in order, so the list now holds exactly two
        // events.
        assertEquals("[playing https://media.test/morning.mp3, paused Morning read audio]", heard.toString());
    }
}
