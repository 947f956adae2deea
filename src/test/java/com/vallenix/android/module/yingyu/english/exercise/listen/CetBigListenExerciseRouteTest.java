/*
 * Opens the cet6 listening paper question route for exercise 9 and checks that the question, its
 * third option and the sheet name in the index bar appear. The handler answers exercise 9 with a
 * one-question sheet, and the questions and pure solutions endpoints with question 101. It gives
 * collects an empty array and anything else a null data envelope, and records each URL in asked.
 */
package com.vallenix.android.module.yingyu.english.exercise.listen;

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
 * The listening paper's question page, opened by its route with an exercise: the exercise, its questions and
 * solutions are asked for under the route's course, and the served question is shown with its options.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetBigListenExerciseRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // Only cet6 paths are answered, so the course must come from the route's /cet6/
            // prefix; a cet4 request would fall through to the null answer.
            if (path.endsWith("/android/cet6/exercises/9")) {
                return "{\"id\":9,\"status\":0,\"sheet\":{\"id\":70,\"name\":\"Long conversations\",\"time\":1800,\"questionIds\":[101]},"
                        + "\"userAnswers\":{}}";
            }
            // Built for every request but returned only by the two question endpoints below.
            String question = "{\"id\":101,\"type\":1,\"content\":\"[p]Where does the man work?[/p]\","
                    + "\"accessories\":[{\"type\":101,\"options\":[\"In a bank\",\"In a school\",\"In a shop\",\"At home\"]}],"
                    + "\"correctAnswer\":{\"type\":201,\"choice\":\"1\"},\"solution\":\"[p]He says he teaches.[/p]\"}";
            if (path.endsWith("/android/cet6/questions") || path.endsWith("/android/cet6/pure/solutions")) {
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
    public void servedQuestionIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/cet6/exercise/paper/listen/question?exerciseId=9", "");
        assertTrue(String.valueOf(shown), shown instanceof CetBigListenExerciseActivity);
        // Both texts are passed to wait on; the index bar title comes from the sheet's name.
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"In a shop\"",
                "#question_index_bar_title \"Long conversations\"");
        assertTrue(tree + asked, tree.contains("Where does the man work?") && tree.contains("#cet_question_option_content \"In a shop\"")
                && tree.contains("#question_index_bar_title \"Long conversations\""));
    }
}
