/*
 * Follows the episode's current-exercise route through a chain of fake answers. "current" names
 * sheet 6, "create" returns exercise 83 only if the form body names sheet 6, and then the exercise
 * and its question 111 are served. The test polls for the classroom activity, then checks that the
 * stem and first option render. The fake sees whole requests, so it can read bodies, and it logs
 * each URL with its body in asked.
 */
package com.vallenix.android.gwy.question.exercise.ketang;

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

import okio.Buffer;

/**
 * The question table's classroom exercise, reached through the episode's current-exercise route: the episode's current
 * sheet is asked for, an exercise is made from it, and the classroom page shows that exercise's question and options.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KeTangExerciseRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        // serveRequests is used instead of serve because the create step is matched on the request
        // body.
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            String body = "";
            // A body is copied into an okio Buffer so it can be read as UTF-8. Bodyless requests
            // keep "", and an IOException fails the test as an AssertionError.
            if (request.body() != null) {
                Buffer buffer = new Buffer();
                try {
                    request.body().writeTo(buffer);
                } catch (java.io.IOException e) {
                    throw new AssertionError(e);
                }
                body = buffer.readUtf8();
            }
            asked.add(request.url() + " " + body);
            // The current sheet is served only for episode_id 5, the id in the route.
            if (path.equals("/android/v3/episode_exercise/current") && "5".equals(request.url().queryParameter("episode_id"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"tikuPrefix\":\"xingce\",\"tikuSheetId\":6}}";
            }
            // Matching on tiku_sheet_id=6 in the body ties this step to the sheet id the current
            // step returned.
            if (path.equals("/android/v3/episode_exercise/create") && body.contains("tiku_sheet_id=6")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"tikuPrefix\":\"xingce\",\"tikuExerciseId\":83,\"finished\":false}}";
            }
            // 83 is the tikuExerciseId the create step returned.
            if (path.endsWith("/android/xingce/exercises/83")) {
                return "{\"id\":83,\"status\":0,\"userAnswers\":{},\"sheet\":{\"id\":6,\"name\":\"课堂练习\",\"time\":600,"
                        + "\"questionIds\":[111],\"chapters\":[{\"name\":\"课堂小测\",\"questionCount\":1}]}}";
            }
            // Questions are served only when the exact id list is "111", the sheet's single
            // question.
            if (path.endsWith("/android/xingce/universal/auth/questions") && "111".equals(request.url().queryParameter("questionIds"))) {
                return "{\"questions\":[{\"id\":111,\"type\":1,\"content\":\"[p]Which gas do plants take in?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Carbon dioxide\",\"Oxygen\",\"Nitrogen\",\"Helium\"]}]}]}";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void currentEpisodeExerciseIsMadeAndShown() throws Exception {
        // The return value is ignored, since the classroom page can only open once the current and
        // create answers arrive.
        MainAppSupport.start("/classroom/episode/5/exercise/current", "");
        Activity shown = null;
        // Polls up to 50 times, 100 ms apart (about 5 seconds), until follow("") yields the
        // classroom activity. If it never does, the next assertion fails and prints the request
        // log.
        for (int i = 0; i < 50 && !(shown instanceof KeTangExerciseActivity); i++) {
            Thread.sleep(100);
            shown = MainAppSupport.follow("");
        }
        assertTrue(shown + " " + asked, shown instanceof KeTangExerciseActivity);
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"Carbon dioxide\"");
        assertTrue(tree + asked, tree.contains("UbbView \"Which gas do plants take in?\"")
                && tree.contains("#cet_question_option_content \"Carbon dioxide\""));
    }
}
