/*
 * Drives the prime entrance page through its route against a stubbed server that records every
 * requested URL. The setup stub gives the v2 entrance call for the xingce course two provinces,
 * with the second one marked selected. Each test starts the route and polls the recorded URLs
 * until the lecture-entrance request appears, then checks its entranceId and provinceId values.
 * The second test swaps in a stub whose entrance has no provinces, so the request must carry
 * provinceId 0 while the page stays open.
 */
package com.vallenix.android.sundries.jpserverlist;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The class-service entrance, opened by its route with a course and an entrance: the served entrance's
 * selected province is shown on the location label, and the lecture entrance is asked for that province.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrimeEntranceRouteTest {
    /**
     * Filled from the stub, which can run off the test thread, while the test streams over it; a
     * copy-on-write list lets those reads iterate without a ConcurrentModificationException.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // Only the v2 call whose tiCourse is xingce gets provinces, so the route's /xingce/
            // segment has to reach the request as tiCourse or the page sees the null-data
            // fallback.
            if (path.endsWith("/prime_service/entrance/v2") && "xingce".equals(url.queryParameter("tiCourse"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":5,\"provinces\":[{\"id\":11,\"shortName\":\"北京\"},"
                        + "{\"id\":32,\"shortName\":\"江苏\",\"select\":true}]}}";
            }
            // A v2 path ends in /v2, so it never reaches this branch; only the plain entrance call
            // gets an empty data object here.
            if (path.endsWith("/prime_service/entrance")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{}}";
            }
            // Every other call, the lecture entrance included, gets null data; the test needs only
            // its recorded URL, not its answer.
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void selectedProvinceIsShownAndAskedFor() throws Exception {
        // The route's entrance_id=5 is expected to come back as entranceId=5 on the lecture
        // request.
        Activity shown = MainAppSupport.start("/xingce/prime/entrance?entrance_id=5", "");
        assertTrue(String.valueOf(shown), shown instanceof PrimeEntranceActivity);
        // Waits for the location label to read 江苏, the province with select true (id 32), not the
        // first one listed.
        String tree = MainAppSupport.waitForText(shown, "#location \"江苏\"");
        // the label is set first; the lecture entrance is then asked from an io thread
        for (int i = 0; i < 30 && asked.stream().noneMatch(u -> u.contains("/prime_service/lecture_entrance")); i++) {
            // At most 30 rounds of 100 ms, about 3 seconds, for the off-thread lecture request to
            // be recorded.
            Thread.sleep(100);
        }
        // A request that sent provinceId=11, the first listed province, would fail here.
        assertTrue(tree + asked, tree.contains("#location \"江苏\"") && asked.stream().anyMatch(u -> u.contains("/prime_service/lecture_entrance")
                && u.contains("entranceId=5") && u.contains("provinceId=32")));
    }

    @Test
    public void entranceWithoutProvincesStillAsksForLectures() throws Exception {
        // Replaces the setup stub for this test only; the entrance has an id but no provinces list
        // at all.
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            if (url.encodedPath().endsWith("/prime_service/entrance/v2")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":5}}";
            }
            if (url.encodedPath().endsWith("/prime_service/entrance")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        Activity shown = MainAppSupport.start("/xingce/prime/entrance?entrance_id=5", "");
        assertTrue(String.valueOf(shown), shown instanceof PrimeEntranceActivity);
        for (int i = 0; i < 50 && asked.stream().noneMatch(u -> u.contains("/prime_service/lecture_entrance")); i++) {
            LiveTestSupport.idleFor(100);
        }
        // With no province to pick, provinceId=0 is expected, and the page must not be finishing.
        assertTrue(String.valueOf(asked), !shown.isFinishing() && asked.stream().anyMatch(u -> u.contains("/prime_service/lecture_entrance")
                && u.contains("entranceId=5") && u.contains("provinceId=0")));
    }
}
