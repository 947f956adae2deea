package com.vallenix.android.module.yingyu.english.exercise.question;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
 * The cet English table's question route (CetEnglishExerciseRouter), opened with an existing exercise's id: the
 * exercise, its questions and solutions are asked for, the served question is shown with its options, and the
 * option chosen goes to the server before the answer card's hand-in; the index bar shows the sheet's name and the
 * question's number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetEnglishExerciseRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            try (Buffer body = new Buffer()) {
                if (request.body() != null) {
                    request.body().writeTo(body);
                }
                asked.add(request.method() + " " + path + " " + body.readUtf8());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            if (path.endsWith("/android/cet4/exercises/9")) {
                return "{\"id\":9,\"status\":0,\"sheet\":{\"id\":70,\"name\":\"June paper\",\"time\":1800,\"questionIds\":[101]},"
                        + "\"userAnswers\":{}}";
            }
            String question = "{\"id\":101,\"type\":1,\"content\":\"[p]The word closest to calm is[/p]\","
                    + "\"accessories\":[{\"type\":101,\"options\":[\"angry\",\"quiet\",\"loud\",\"wild\"]}],"
                    + "\"correctAnswer\":{\"type\":201,\"choice\":\"1\"}}";
            if (path.endsWith("/android/cet4/questions") || path.endsWith("/android/cet4/pure/solutions")) {
                return "[" + question + "]";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedQuestionIsShownAndTheChoiceSent() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/exercise/questions?exerciseId=9", "");
        assertTrue(String.valueOf(shown), shown instanceof CetEnglishExerciseActivity);
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"loud\"",
                "#question_index_bar_title \"June paper\"");
        assertTrue(tree + asked, tree.contains("The word closest to calm is") && tree.contains("#cet_question_option_content \"loud\""));
        // The index bar names the sheet and the question shown: 1 of 1.
        assertTrue(tree, tree.contains("#question_index_bar_index \"1\"") && tree.contains("#question_index_bar_title \"June paper\"")
                && tree.contains("#question_index_bar_total \"/1\""));

        View decor = shown.getWindow().getDecorView();
        ((ViewGroup) LiveTestSupport.findByIdName(decor, "cet_question_option").getParent().getParent().getParent()).getChildAt(1).performClick();
        // The hand-in is on the answer card, the page after the last question.
        ((ViewPager2) LiveTestSupport.findByIdName(decor, "view_pager")).setCurrentItem(1, false);
        MainAppSupport.waitForText(shown, "#answer_card_submit");
        LiveTestSupport.findByIdName(decor, "answer_card_submit").performClick();
        LiveTestSupport.idleUntil(() -> asked.toString().contains("/9/submit"), 5000);
        // The answer goes up before the hand-in; option B is choice "1".
        assertTrue(asked.toString(), asked.toString().contains("POST /android/cet4/async/exercises/9/incr [{\"answer\":{\"choice\":\"1\",\"type\":201}")
                && asked.get(asked.size() - 1).startsWith("POST /android/cet4/async/exercises/9/submit status=1"));
    }
}
