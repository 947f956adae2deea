/*
 * Opens the prime manual preview for review 9 and content 55 using serveRequests, which exposes
 * each request's method as well as its URL, and records both in asked. The universal solutions
 * path serves question 55's content; every other request, the add call included, gets a code-1
 * envelope with data true. The test waits for the question text, clicks the select button, then
 * polls until some POST has been recorded before checking its URL.
 */
package com.vallenix.android.essay.prime_manual.preview;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The essay table's prime manual question preview, opened by its route for a review and a question:
 * the question's solutions are asked for and the question is shown; the add button puts the question
 * into the review on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrimeManualPreviewRouteTest {
    /**
     * A copy-on-write list lets the test stream over it while the stub keeps appending.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            // Each entry is the method, a space, then the full URL, which lets the checks below
            // match on a "POST " prefix.
            asked.add(request.method() + " " + request.url());
            if (path.endsWith("/universal/solutions")) {
                return "{\"solutions\":[{\"id\":55,\"type\":61,\"source\":\"2024 national paper\","
                        + "\"content\":\"[p]Summarise the main problems.[/p]\"}]}";
            }
            // data true is the reply the add request receives.
            return "{\"code\":1,\"msg\":\"\",\"data\":true}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void questionIsShownAndAddedToTheReview() throws Exception {
        // 9 in the path is the review id and contentId=55 matches the solution id served above.
        Activity shown = MainAppSupport.start("/shenlun/prime_manual/9/preview?contentId=55&questionType=0", "");
        assertTrue(String.valueOf(shown), shown instanceof PrimeManualPreviewActivity);
        String tree = MainAppSupport.waitForText(shown, "Summarise the main problems.");
        assertTrue(tree + asked, tree.contains("Summarise the main problems."));

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "select").performClick();
        // Up to 30 rounds of 100 ms, idling the main looper each round so posted callbacks run,
        // stopping at the first POST.
        for (int i = 0; i < 30 && asked.stream().noneMatch(a -> a.startsWith("POST ")); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The POST must target review 9 with contentId 55; a POST elsewhere ends the wait but
        // fails here.
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.startsWith("POST ")
                && a.contains("/android/manual-review/9/content?contentId=55")));
    }
}
