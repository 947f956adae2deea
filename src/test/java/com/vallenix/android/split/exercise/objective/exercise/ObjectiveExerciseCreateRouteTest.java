/*
 * Opens the exercise create route with keypointId 5 and sheetType 3 and checks that an
 * ObjectiveExerciseAct shows the created exercise's question and options. The request handler
 * records the method, URL and body of every request. A POST to the exercises path returns exercise
 * 55, whose sheet holds question 101, and the universal-solutions path returns that question with
 * four options; other paths get the usual fallbacks. The test then checks that the create call
 * went out as a POST with the keypoint and the type in its query.
 */
package com.vallenix.android.split.exercise.objective.exercise;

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

import unnamed.ApiHostProvider;

/**
 * The split table's objective exercise create route: the exercise is created on the server for the keypoint
 * and sheet type asked for, and the created exercise's question is shown with its options.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ObjectiveExerciseCreateRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            String body = "";
            // Bodies are read by copying them into an okio Buffer; a request without a body is
            // recorded with an empty one, and a failing copy records the exception text instead.
            if (request.body() != null) {
                try (Buffer buffer = new Buffer()) {
                    request.body().writeTo(buffer);
                    body = buffer.readUtf8();
                } catch (Exception e) {
                    body = e.toString();
                }
            }
            asked.add(request.method() + " " + request.url() + " " + body);
            // Only a POST to the exercises path is treated as the create call.
            if (path.endsWith("/android/xingce/exercises") && request.method().equals("POST")) {
                return "{\"id\":55,\"status\":0,\"sheet\":{\"id\":9,\"name\":\"Keypoint practice\",\"type\":3,"
                        + "\"questionCount\":1,\"questionIds\":[101]},\"userAnswers\":{}}";
            }
            if (path.endsWith("/android/xingce/universal/solutions")) {
                return "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"[p]Which city is the capital?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Beijing\",\"Shanghai\",\"Tianjin\",\"Chongqing\"]}]}]}";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void exerciseIsCreatedAndShown() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/exercise/create?keypointId=5&sheetType=3", "");
        assertTrue(String.valueOf(shown), shown instanceof ObjectiveExerciseAct);
        String tree = MainAppSupport.waitForText(shown, "UbbView \"Which city is the capital?\"");
        // The route's sheetType=3 is expected to reach the server as type=3, behind the backend
        // host taken from ApiHostProvider.
        assertTrue(tree + asked, tree.contains("UbbView \"Which city is the capital?\"") && tree.contains("#cet_question_option_content \"Beijing\"")
                && asked.toString().contains("POST " + ApiHostProvider.backend + "/android/xingce/exercises?keypointId=5&type=3"));
    }
}
