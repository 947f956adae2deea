/*
 * Opens exercise 55 through the /open route, answers its only question, moves to the answer card
 * and hands in, then checks what reached the server. serveRequests records each request as method,
 * path and body; the stub serves exercise 55 on sheet 9 holding question 101, that question's
 * content and four options, an empty array on collect paths, and a code-1 null-data envelope
 * elsewhere. The final check needs an incr upload carrying choice "2", and the submit must be the
 * last request recorded.
 */
package com.vallenix.android.exercise.objective.exercise;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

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
 * The objective exercise route (the split gwy question table's ObjectiveExerciseAct, by its /open path: the plain
 * /{tiCourse}/exercise/{id} goes to the cet English table's CetAbilityQuestionActivity): the served exercise's question
 * is shown with its options, and the option chosen goes to the server before the answer card's hand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ObjectiveExerciseRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            // The body is copied into an okio Buffer so it can be read back as UTF-8 text for the
            // record.
            Buffer body = new Buffer();
            try {
                // Requests without a body, such as GETs, are skipped, leaving the entry to end
                // with an empty body.
                if (request.body() != null) {
                    request.body().writeTo(body);
                }
            } catch (IOException e) {
                // An IOException while copying is rethrown unchecked so the stub fails loudly
                // instead of recording a partial body.
                throw new IllegalStateException(e);
            }
            asked.add(request.method() + " " + path + " " + body.readUtf8());
            if (path.endsWith("/android/xingce/exercises/55")) {
                // userAnswers is empty so the question starts unanswered; one question means the
                // answer card is page index 1.
                return "{\"id\":55,\"status\":0,\"sheet\":{\"id\":9,\"name\":\"Daily practice\",\"type\":3,"
                        + "\"questionCount\":1,\"questionIds\":[101]},\"userAnswers\":{}}";
            }
            if (path.endsWith("/android/xingce/universal/solutions")) {
                // No correctAnswer or solution is served here, unlike the solution routes.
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
    public void questionIsShownAndTheChosenOptionIsHandedIn() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/exercise/55/open", "");
        assertTrue(String.valueOf(shown), shown instanceof com.vallenix.android.split.exercise.objective.exercise.ObjectiveExerciseAct);
        // Waits for both the last option and the sheet name in the index bar, since the two may
        // arrive separately.
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"Tianjin\"",
                "#question_index_bar_title \"Daily practice\"");
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Daily practice\"")
                && tree.contains("UbbView \"Which city is the capital?\"") && tree.contains("#cet_question_option_content \"Tianjin\""));

        // Options share a grandparent in order, so child 2 is the third option, "Tianjin", option
        // C, which the server receives as zero-based choice "2".
        View decor = shown.getWindow().getDecorView();
        ((ViewGroup) LiveTestSupport.findByIdName(decor, "cet_question_option").getParent().getParent()).getChildAt(2).performClick();
        // The hand-in is on the answer card, the page after the last question.
        ((ViewPager2) LiveTestSupport.findByIdName(decor, "view_pager")).setCurrentItem(1, false);
        // The submit button is looked for by its id, hence the leading # in the text waited for.
        MainAppSupport.waitForText(shown, "#answer_card_submit");
        LiveTestSupport.findByIdName(decor, "answer_card_submit").performClick();
        // Up to 50 rounds of 100 ms, idling the main looper each round, until a submit for
        // exercise 55 is recorded.
        for (int i = 0; i < 50 && !asked.toString().contains("/55/submit"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The answers go up before the hand-in; option C is choice "2".
        assertTrue(asked.toString(), asked.toString().contains("POST /android/xingce/async/exercises/55/incr [{\"answer\":{\"choice\":\"2\",\"type\":201}")
                && asked.get(asked.size() - 1).startsWith("POST /android/xingce/async/exercises/55/submit status=1"));
    }
}
