/*
 * Checks that the real-exam route, given a sheet id, opens the question screen and creates an
 * exercise for that sheet. Every request gets the same code 1 reply with null data. Only POSTs to
 * the exercises path are recorded, by their query strings. The test waits for a create, then
 * checks that exactly one was made, with sheetId 5 and type 29.
 */
package com.vallenix.android.module.yingyu.english.exercise.question;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cet English table's real-exam route (CetEnglishExerciseRouter), opened with a sheet id: the question screen
 * creates the sheet's exercise as a real exam (type 29).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetEnglishRealExerciseRouteTest {
    /**
     * Query strings of the create POSTs, in the order they arrive.
     */
    private final List<String> created = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            // Only POSTs whose path ends in /exercises are recorded; every other request is
            // answered and not kept.
            if ("POST".equals(request.method()) && path.endsWith("/android/cet4/exercises")) {
                created.add(request.url().query());
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void realExamRouteCreatesARealExam() throws Exception {
        // the router starts the question screen by class: it must be in the manifest
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainAppSupport.start("/cet4/real/exercise?sheetId=5", "");
        // The first activity started must be the question screen itself.
        assertTrue(String.valueOf(MainAppSupport.started), MainAppSupport.started.get(0) instanceof CetEnglishExerciseActivity);
        awaitCreated();
        // Exactly one create is expected, and its query must carry both the sheet id and type 29.
        assertTrue(created.toString(), created.size() == 1 && created.get(0).contains("sheetId=5")
                && created.get(0).contains("type=29"));
    }

    /**
     * Tries up to 30 rounds of 100 ms sleep plus main-looper idle, about 3 s, and stops as soon as
     * a create arrives. It returns quietly on timeout and leaves the failure to the assertion.
     */
    private void awaitCreated() throws InterruptedException {
        for (int i = 0; i < 30 && created.isEmpty(); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
