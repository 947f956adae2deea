/*
 * Starts the shenlun exercise create route with a sheet type and a keypoint id in Robolectric. It
 * checks the created exercise's answer page and title, and the logged POST that created it. serve
 * installs a request-level stub that logs the method, full URL and body of each request;
 * restoreNetwork removes the stub after each test.
 */
package com.vallenix.android.exercise.sujective.router;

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
 * The shenlun exercise's create route (as the shenlun report's continue button opens it): the exercise is
 * created on the server for the keypoint and sheet type asked for, and the created exercise opens for answering.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SubjectiveExerciseCreateRouteTest {
    /**
     * Thread-safe log of method, URL and body, searched by the assertion and printed on failure.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            String body = "";
            if (request.body() != null) {
                // try-with-resources closes the Buffer. If the body cannot be read, the exception
                // text is logged as the body instead of being thrown.
                try (Buffer buffer = new Buffer()) {
                    request.body().writeTo(buffer);
                    body = buffer.readUtf8();
                } catch (Exception e) {
                    body = e.toString();
                }
            }
            asked.add(request.method() + " " + request.url() + " " + body);
            // && binds tighter than ||, so a POST to the exercises collection gets exercise 57,
            // and so does any request for exercises/57, whether created or fetched by id.
            if (path.endsWith("/android/shenlun/exercises") && request.method().equals("POST")
                    || path.endsWith("/android/shenlun/exercises/57")) {
                return "{\"id\":57,\"status\":0,\"sheet\":{\"id\":9,\"name\":\"Keypoint essay\",\"type\":3,"
                        + "\"questionCount\":1,\"questionIds\":[201]},\"userAnswers\":{}}";
            }
            // Serves the content of question 201, the only question in the created sheet.
            if (path.endsWith("/android/shenlun/universal/auth/questions")) {
                return "{\"questions\":[{\"id\":201,\"type\":61,\"content\":\"[p]Summarise the material.[/p]\"}]}";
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
        // The route asks for sheet type 3 and keypoint 5. The expected POST carries them as
        // keypointId=5&type=3.
        Activity shown = MainAppSupport.start("/shenlun/exercise/create?sheetType=3&keypointId=5", "");
        assertTrue(String.valueOf(shown), shown instanceof SubjectiveExerciseActivity);
        String tree = MainAppSupport.waitForText(shown, "#keyboard_view", "#question_index_bar_title \"Keypoint essay\"");
        // The expected URL is built from ApiHostProvider.backend. The create request must
        // therefore go to that host, with the query in exactly this order.
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Keypoint essay\"") && tree.contains("#keyboard_view \"输入答案...\"")
                && asked.toString().contains("POST " + ApiHostProvider.backend + "/android/shenlun/exercises?keypointId=5&type=3"));
    }
}
