package com.vallenix.android.exercise.objective.exercise;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The question table's objective exercise, opened by its route: the served exercise's question is shown with its
 * options, and the option chosen goes to the server with the hand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ObjectiveExerciseRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            Buffer body = new Buffer();
            try {
                if (request.body() != null) {
                    request.body().writeTo(body);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            asked.add(request.method() + " " + path + " " + body.readUtf8());
            if (path.endsWith("/android/xingce/exercises/55")) {
                return "{\"id\":55,\"status\":0,\"sheet\":{\"id\":9,\"name\":\"Daily practice\",\"type\":3,"
                        + "\"questionCount\":1,\"questionIds\":[101]},\"userAnswers\":{}}";
            }
            if (path.endsWith("/android/xingce/universal/auth/questions")) {
                return "{\"questions\":[{\"id\":101,\"type\":1,\"content\":\"[p]Which city is the capital?[/p]\","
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
    public void questionIsShownAndTheChosenOptionIsHandedIn() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/exercise/55", "");
        assertTrue(String.valueOf(shown), shown instanceof ObjectiveExerciseActivity);
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"Tianjin\"");
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Daily practice\"")
                && tree.contains("UbbView \"Which city is the capital?\"") && tree.contains("#cet_question_option_content \"Tianjin\""));

        View decor = shown.getWindow().getDecorView();
        ((ViewGroup) LiveTestSupport.findByIdName(decor, "cet_question_option").getParent().getParent()).getChildAt(2).performClick();
        LiveTestSupport.findByIdName(decor, "question_bar_submit").performClick();
        for (int i = 0; i < 50 && !asked.toString().contains("/exercise/submit"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The answers go up before the hand-in; option C is choice "2".
        assertTrue(asked.toString(), asked.toString().contains("POST /android/xingce/async/jams/55/exercise/update [{\"answer\":{\"choice\":\"2\",\"type\":201}")
                && asked.get(asked.size() - 1).startsWith("POST /android/xingce/jams/55/exercise/submit"));
    }
}
