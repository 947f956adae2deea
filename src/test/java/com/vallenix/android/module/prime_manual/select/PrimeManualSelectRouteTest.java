/*
 * Serves two categories on the categories/v2 path and null data elsewhere, and restores the server
 * after each test. The select route is opened with id 9 and questionType=2. The test waits for the
 * second category's name, then checks both names and their answered/total counts. It also checks
 * that a categories request carried ptype=2 taken from the route's question type.
 */
package com.vallenix.android.module.prime_manual.select;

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
 * The prime_manual table's keypoint choice, opened by its route with a question type: the manual-rule
 * categories are asked for that type, and each served keypoint is listed with its answered/total count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrimeManualSelectRouteTest {
    /**
     * Holds the requested URLs so the type parameter can be checked and failures can show them.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // This reply is a bare JSON array with no code/msg/data wrapper, unlike the fallback
            // reply.
            if (url.encodedPath().endsWith("/android/shenlun/manual-rule/categories/v2")) {
                return "[{\"id\":11,\"name\":\"Summary questions\",\"count\":8,\"answerCount\":3,\"children\":[]},"
                        + "{\"id\":12,\"name\":\"Essay writing\",\"count\":5,\"answerCount\":1,\"children\":[]}]";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedKeypointsAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/shenlun/prime_manual/9/select?questionType=2", "");
        assertTrue(String.valueOf(shown), shown instanceof PrimeManualSelectActivity);
        String tree = MainAppSupport.waitForText(shown, "Essay writing");
        // "3/8" is answerCount 3 over count 8, and "1/5" is 1 over 5. The ptype=2 check ties the
        // route's questionType=2 to the request's query.
        assertTrue(tree + asked, tree.contains("\"Summary questions\"") && tree.contains("\"3/8\"")
                && tree.contains("\"Essay writing\"") && tree.contains("\"1/5\"")
                && asked.stream().anyMatch(u -> u.contains("categories/v2?") && u.contains("ptype=2")));
    }
}
