package com.vallenix.android.module.kaoyan.english.exercise.question;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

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

import okio.Buffer;

/**
 * The kaoyan English table's question page, opened by its route: the served exercise's question is
 * shown with its options, and a chosen option goes to the exercise's answer upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnglishQuestionRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            String body = "";
            if (request.body() != null) {
                try {
                    Buffer buffer = new Buffer();
                    request.body().writeTo(buffer);
                    body = " " + buffer.readUtf8();
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            asked.add(request.method() + " " + request.url() + body);
            if (path.endsWith("/android/kyyy12/exercises/66")) {
                return "{\"id\":66,\"status\":0,\"sheet\":{\"name\":\"2021 English II\",\"type\":1,\"questionIds\":[401]},"
                        + "\"userAnswers\":{}}";
            }
            if (path.endsWith("/android/kyyy12/questions")) {
                return "[{\"id\":401,\"type\":1,\"content\":\"[p]The word closest to brief is[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"long\",\"short\",\"wide\",\"deep\"]}]}]";
            }
            return path.endsWith("/collects") ? "[]" : "{}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedQuestionIsShownAndAnswerSent() throws Exception {
        Activity shown = MainAppSupport.start("/kyyy12/exercise/66", "");
        assertTrue(String.valueOf(shown), shown instanceof EnglishQuestionActivity);
        String tree = MainAppSupport.waitForText(shown, "The word closest to brief is");
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"2021 English II\"")
                && tree.contains("UbbView \"The word closest to brief is\"") && tree.contains("#cet_question_option_content \"short\""));

        View decor = shown.getWindow().getDecorView();
        ((ViewGroup) LiveTestSupport.findByIdName(decor, "cet_question_option").getParent().getParent()).getChildAt(1).performClick();
        LiveTestSupport.idleFor(500);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(shown);
        LiveTestSupport.idleUntil(() -> asked.toString().contains("/incr"), 5000);
        // Leaving the page uploads the kept answer; option B is choice "1".
        assertTrue(asked.toString(), asked.toString().contains("POST http://127.0.0.1:8780/android/kyyy12/async/exercises/66/incr")
                && asked.toString().contains("\"questionId\":401") && asked.toString().contains("\"choice\":\"1\""));
    }
}
