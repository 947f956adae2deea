/*
 * Opens the tabbed question route with a keypoint and a type but no exercise, and checks the
 * requests it makes. The canned server answers the exercise-creating POST with exercise 77, whose
 * sheet lists question 101, and then serves that question. Every request's method, URL and body is
 * recorded, and the test checks both the creating POST and the question request that follows.
 */
package com.vallenix.android.cet.exercise.question.tab;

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
 * The cet table's tabbed question page, opened by its route with a keypoint and no exercise: an exercise is
 * created on the server from the route's keypoint and type, and the created exercise's questions are asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TabQuestionRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        // serveRequests hands over the whole request, so the POST body can be read.
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            String body = "";
            if (request.body() != null) {
                // The body is copied into an okio Buffer and read as UTF-8; a failure is recorded
                // as text instead of failing the request.
                try (Buffer buffer = new Buffer()) {
                    request.body().writeTo(buffer);
                    body = buffer.readUtf8();
                } catch (Exception e) {
                    body = e.toString();
                }
            }
            asked.add(request.method() + " " + request.url() + " " + body);
            // The created exercise's sheet lists question 101, which drives the later questions
            // request.
            if (path.endsWith("/android/cet4/exercises")) {
                return "{\"id\":77,\"status\":0,\"sheet\":{\"id\":9,\"name\":\"Listening drill\",\"type\":3,"
                        + "\"questionCount\":1,\"questionIds\":[101]},\"userAnswers\":{}}";
            }
            if (path.endsWith("/questions")) {
                return "[{\"id\":101,\"type\":1,\"content\":\"[p]Where does the man work?[/p]\",\"accessories\":[{\"type\":101,"
                        + "\"options\":[\"At a bank\",\"At a school\",\"At a shop\",\"At a farm\"]}]}]";
            }
            // Collects and user answers get empty arrays; any other path gets null data.
            return path.endsWith("/collects") || path.endsWith("/userAnswers") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void exerciseIsCreatedAndItsQuestionsLoaded() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/exercise/questions/tab?keypointId=5&type=3", "");
        assertTrue(String.valueOf(shown), shown instanceof TabQuestionActivity);
        MainAppSupport.waitForText(shown, "@@idle");
        // The POST body keypointId=5&type=3 carries the route's query values, and ids=101 comes
        // from the created exercise's sheet.
        assertTrue(asked.toString(), asked.toString().contains("POST " + ApiHostProvider.backend + "/android/cet4/exercises keypointId=5&type=3")
                && asked.toString().contains("GET " + ApiHostProvider.backend + "/android/cet4/questions?ids=101"));
    }
}
