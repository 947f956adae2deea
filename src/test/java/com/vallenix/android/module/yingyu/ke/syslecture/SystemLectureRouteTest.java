/*
 * Drives the system lecture page, opened by its route, against canned server replies and checks
 * what it draws. The @Before responder answers the top-lecture and comments paths and gives every
 * other path a success envelope with null data. The @After step restores the normal server so no
 * responder outlives its test. The reload test installs its own responder after the @Before one
 * and counts top-lecture requests. It steps the main looper by hand so that a reload made at once
 * can be told apart from one posted a second later.
 */
package com.vallenix.android.module.yingyu.ke.syslecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The cetke table's system lecture page, opened by its route: the served top lecture's live episode
 * (title, learners, join button) is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SystemLectureRouteTest {

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/cet4/lecture/top")) {
                // playStatus 1 with studentCnt 300 is what the first test expects to find drawn as
                // "300人在学习" beside a "去听课" button.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"lectureId\":8,\"hasPaid\":true,\"img\":\"\",\"episode\":{\"id\":81,"
                        + "\"title\":\"Listening skills live\",\"playStatus\":1,\"studentCnt\":300,\"teacher\":{\"name\":\"Wang\"}}}}";
            } else if (path.endsWith("/cet4/lecture/comments")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[\"Clear and useful\"]}";
            }
            // Any other path is answered with code 1 and null data rather than left unanswered.
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedLectureIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/system/lecture", "");
        assertTrue(String.valueOf(shown), shown instanceof SystemLectureActivity);
        // The returned tree becomes the assertion message. The page must still be open, not
        // finishing, once the title shows.
        String tree = MainAppSupport.waitForText(shown, "Listening skills live");
        assertTrue(tree, tree.contains("\"Listening skills live\"") && tree.contains("\"300人在学习\"")
                && tree.contains("\"去听课\"") && !shown.isFinishing());
    }

    /**
     * An episode the server still reports as waiting after its start time: the page reloads the
     * lecture a second later, once, instead of again at once after every load.
     */
    @Test
    public void startedWaitingEpisodeIsReloadedASecondLater() throws Exception {
        // Counts top-lecture requests. It is atomic so that increments made on whichever thread
        // runs the responder are seen by the test thread.
        AtomicInteger loads = new AtomicInteger();
        // Replaces the @Before responder: every load returns the episode with playStatus 0, a
        // startTime and no learner count, so each reload sees the same waiting state.
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/cet4/lecture/top")) {
                loads.incrementAndGet();
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"lectureId\":8,\"hasPaid\":true,\"img\":\"\",\"episode\":{\"id\":81,"
                        + "\"title\":\"Reading skills live\",\"playStatus\":0,\"startTime\":1700000000000,"
                        + "\"teacher\":{\"name\":\"Wang\"}}}}";
            } else if (path.endsWith("/cet4/lecture/comments")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        Activity shown = MainAppSupport.start("/cet4/system/lecture", "");
        // The first load has arrived once the waiting label "待直播" is drawn.
        String tree = MainAppSupport.waitForText(shown, "\"待直播\"");
        // Runs only tasks already due on the paused main looper without moving its clock. A reload
        // posted for a second later cannot fire yet, so the count stays 1 unless the page reloaded
        // at once.
        idleAwhile();
        assertEquals(tree, 1, loads.get());
        // Moves the looper clock forward by exactly one second, so the delayed reload becomes due
        // and runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second request may be answered off the main thread. The loop polls for up to 50 ×
        // 100 ms = 5 s of real time and idles the looper each round so the reply is handled.
        for (int i = 0; i < 50 && loads.get() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        idleAwhile();
        // Exactly 2 after another idle spell: a page that reloaded again at once after the second
        // load would reach 3.
        assertEquals(MainAppSupport.describe(shown), 2, loads.get());
    }

    /**
     * About one second of real time in ten steps, each running what is due on the main looper; the
     * looper clock itself never advances here.
     */
    private static void idleAwhile() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
