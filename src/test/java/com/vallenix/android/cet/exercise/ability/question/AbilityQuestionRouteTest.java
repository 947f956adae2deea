/*
 * Serves the ability and exercise replies and logs every request as method plus url, opens the
 * ability route with id 3, and follows started activities until the video page shows. The test
 * then checks the page's text and that a POST to an ability exercises path was made.
 */
package com.vallenix.android.cet.exercise.ability.question;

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
 * The cet_exercise table's ability exercise route, opened with an ability id only: the ability's
 * exercise is asked for, then its sheet; an exercise with an unseen explanation video opens the video
 * page first, which shows the ability's name and the video's description.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AbilityQuestionRouteTest {
    /**
     * The served ability: id 3, exercise 9, and a video whose description is wrapped in [p] tags;
     * the test looks for the text inside them.
     */
    private static final String ABILITY = "{\"abilityId\":3,\"abilityName\":\"Long reading\",\"exerciseId\":9,"
            + "\"videoVO\":{\"videoUrl\":\"https://cdn.test/ability3.mp4\",\"videoDesc\":\"[p]Skim first, then match.[/p]\"}}";
    /**
     * Thread-safe because requests are logged in the serve callback, which may run off the test
     * thread.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    /**
     * Installs the server before each test, so the route's first requests already meet it.
     */
    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            asked.add(request.method() + " " + request.url());
            // Both the ability exercises path and its id-9 form get the same ability body.
            if (path.endsWith("/android/cet4/ability/exercises") || path.endsWith("/android/cet4/ability/exercises/9")) {
                return ABILITY;
            }
            if (path.endsWith("/android/cet4/exercises/9")) {
                // The exercise reply is not wrapped in code, msg and data, unlike the other
                // replies.
                return "{\"id\":9,\"status\":0,\"sheet\":{\"id\":70,\"type\":1,\"questionIds\":[101,102]},\"userAnswers\":{}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void abilityExerciseOpensItsVideoFirst() throws Exception {
        MainAppSupport.start("/cet4/ability/exercise/3", "");
        // The first started activity must be the route activity itself.
        assertTrue(String.valueOf(MainAppSupport.started), MainAppSupport.started.get(0) instanceof AbilityQuestionRouteActivity);
        Activity shown = MainAppSupport.shown();
        // Follows newly started activities up to 50 times, 100 ms apart, until the video page is
        // the one shown.
        for (int i = 0; i < 50 && !(shown instanceof AbilityVideoActivity); i++) {
            Thread.sleep(100);
            shown = MainAppSupport.follow("");
        }
        assertTrue(MainAppSupport.started + " " + asked, shown instanceof AbilityVideoActivity);
        String tree = MainAppSupport.waitForText(shown, "Skim first, then match.");
        // The request log must hold a POST to an ability exercises path.
        assertTrue(tree + asked, tree.contains("\"Long reading\"") && tree.contains("Skim first, then match.")
                && asked.stream().anyMatch(u -> u.startsWith("POST ") && u.contains("/ability/exercises")));
    }
}
