/*
 * Serves fake responses for the welcome-voice endpoints, opens the setting route and waits until
 * the teacher's name appears in the view tree. The handler answers the activity lookup with an id
 * and serves the voice list only when asked with that id. So the list shows only if the lookup
 * runs first and its id is passed on.
 */
package com.vallenix.android.setting.base.welcome;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The welcome-voice setting, opened by its route: the served activity's voice list is asked for by
 * its id and shown by subject with each teacher's voice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WelcomeAudioSettingRouteTest {
    /**
     * Every requested URL is logged for the failure message. A copy-on-write list lets the server
     * callback add entries while the assertion reads them.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // The activity lookup returns id 31, which the voice-list request has to carry back as
            // activityId.
            if (path.endsWith("/activity/teacherAudio")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"activityId\":31,\"startTime\":0,\"endTime\":4102444800000}}";
            }
            // Any other request, or a voice-list request without activityId=31, gets a success
            // code with null data, so no subject row appears.
            return path.endsWith("/activity/teacherAudio/audioList") && "31".equals(url.queryParameter("activityId"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"groupName\":\"行测\",\"audioList\":[{\"audioId\":7,"
                    + "\"audioUrl\":\"http://127.0.0.1:8780/a7.mp3\",\"teacherName\":\"王老师\"}]}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        // Undoes serve after each test so its handler does not answer requests made by later
        // tests.
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedVoicesAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/setting/welcomeAudio", "");
        assertTrue(String.valueOf(shown), shown instanceof WelcomeAudioSettingActivity);
        String tree = MainAppSupport.waitForText(shown, "王老师");
        assertTrue(tree + asked, tree.contains("#subject_title \"行测\"") && tree.contains("#audio_name \"王老师\""));
    }
}
