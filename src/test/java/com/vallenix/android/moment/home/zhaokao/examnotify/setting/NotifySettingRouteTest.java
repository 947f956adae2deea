/*
 * Round-trips the exam notice setting. The responder serves a stored setting and the exam type
 * tags. The test waits until the screen shows them, taps save, and captures the JSON body of the
 * update request. That body must carry the same five values that were served, which shows that
 * loading and then saving changes nothing.
 */
package com.vallenix.android.moment.home.zhaokao.examnotify.setting;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's exam notice setting: the served setting is restored on screen and saving sends it back unchanged. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NotifySettingRouteTest {
    /**
     * Request bodies posted to the update path. The responder's thread fills the list; the test
     * reads it after its polling wait.
     */
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedSettingIsShownAndSaved() throws Exception {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            // Matching the plain setting path does not catch the update call, because the update
            // path ends in /update.
            if (path.endsWith("/announcement/remind/setting")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"personalRemindStatus\":1,\"examTypeIds\":[6],\"pushTimeId\":3,"
                        + "\"onlyMajorMatch\":1,\"favoritesRemindStatus\":1}}";
            }
            if (path.endsWith("/announcement/tag/filter/list/v2")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":5,\"name\":\"国考\"},{\"id\":6,\"name\":\"省考\"}]}";
            }
            if (path.endsWith("/announcement/remind/setting/update")) {
                // The body is copied into an okio Buffer and read as UTF-8. Try-with-resources
                // closes the Buffer. An IOException is rethrown wrapped in a RuntimeException.
                try (Buffer body = new Buffer()) {
                    request.body().writeTo(body);
                    bodies.add(body.readUtf8());
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
                return "{\"code\":1,\"msg\":\"\",\"data\":true}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/moment/examNotify/setting", "");
        assertTrue(String.valueOf(shown), shown instanceof NotifySettingActivity);
        // Waits for both a served tag name and the push-time text expected for pushTimeId 3.
        String tree = MainAppSupport.waitForText(shown, "省考", "每天19:00");
        // The save text must be visible before the test clicks it.
        assertTrue(tree, tree.contains("国考") && tree.contains("省考") && tree.contains("每天19:00") && tree.contains("\"保存\" visible"));

        // Tapping the title bar's right text saves the setting.
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "title_bar_right_text").performClick();
        // Drains the main looper so work queued by the click runs.
        shadowOf(Looper.getMainLooper()).idle();
        // Polls for up to 5000 ms until at least one body has been captured; the first body is the
        // one checked.
        LiveTestSupport.idleUntil(() -> !bodies.isEmpty(), 5000);
        String sent = bodies.get(0);
        // Each served value must come back unchanged: personalRemindStatus 1, examTypeIds [6],
        // pushTimeId 3, onlyMajorMatch 1 and favoritesRemindStatus 1.
        assertTrue(sent, sent.contains("\"personalRemindStatus\":1") && sent.contains("\"examTypeIds\":[6]")
                && sent.contains("\"pushTimeId\":3") && sent.contains("\"onlyMajorMatch\":1") && sent.contains("\"favoritesRemindStatus\":1"));
    }
}
