/*
 * Checks the challenge route for user challenge 31 in two ways. The first test serves a detail
 * only for user_challenge_id 31 and checks that the title and rule are shown. The second test
 * serves a detail with an exercise for any query and records each POST's path and query. It clicks
 * the start entry and polls until a POST arrives, then expects the start call for
 * user_challenge_id 31 under the primelecture path.
 */
package com.vallenix.android.module.jingpinban.challenge;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.module.jingpinban.R;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A class challenge, opened by "/jingpinban/challenge/{userChallengeId}": its detail is asked for by
 * user_challenge_id, and the challenge's title and rule are shown; its start button, before the
 * challenge was begun, posts the start for that user_challenge_id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChallengeRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void challengeDetailIsShown() throws Exception {
        // Only this exact detail request gets the challenge; any other gets null data, and then
        // the title would never show.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_prime_lectures/challenge/detail")
                && "31".equals(url.queryParameter("user_challenge_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":31,\"primeLectureId\":8,\"finishedCount\":0,\"status\":0,"
                + "\"primeChallenge\":{\"id\":4,\"title\":\"数量关系限时挑战\",\"ruleDesc\":\"20分钟内完成10道题\"},\"ranks\":[]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/challenge/31", "");
        assertTrue(String.valueOf(shown), shown instanceof ChallengeActivity);
        String tree = MainAppSupport.waitForText(shown, "数量关系限时挑战");
        assertTrue(tree, tree.contains("20分钟内完成10道题"));
    }

    @Test
    public void startButtonStartsChallenge() throws Exception {
        List<String> posted = new CopyOnWriteArrayList<>();
        // serveRequests hands over the whole request, so the HTTP method can be checked. Only
        // POSTs are recorded, each with its path and raw query.
        MainAppSupport.serveRequests(request -> {
            if ("POST".equals(request.method())) {
                posted.add(request.url().encodedPath() + "?" + request.url().query());
            }
            // This detail carries elapsedMilliseconds 0 and an exercise. It has no status field,
            // unlike the first test's detail.
            return request.url().encodedPath().endsWith("/challenge/detail")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":31,\"primeLectureId\":8,\"elapsedMilliseconds\":0,"
                    + "\"primeChallenge\":{\"id\":4,\"title\":\"数量关系限时挑战\",\"ruleDesc\":\"20分钟\"},"
                    + "\"exercise\":{\"exerciseType\":1,\"tikuCourseId\":1,\"tikuExerciseId\":501,\"tikuPrefix\":\"xingce\"}}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/jingpinban/challenge/31", "");
        // Waiting for the title ensures the detail has been shown before the start entry is
        // clicked.
        MainAppSupport.waitForText(shown, "数量关系限时挑战");
        shown.findViewById(R.id.jpb_challenge_start_entry).performClick();
        // Polls up to 50 rounds of 100 ms without idling the looper, and stops at the first
        // recorded POST.
        for (int i = 0; i < 50 && posted.isEmpty(); i++) {
            Thread.sleep(100);
        }
        // The expected path carries the primelecture and android prefixes, and the id 31 comes
        // from the route.
        assertTrue(String.valueOf(posted), posted.contains("/primelecture/android/user_prime_lectures/challenge/start?user_challenge_id=31"));
    }
}
