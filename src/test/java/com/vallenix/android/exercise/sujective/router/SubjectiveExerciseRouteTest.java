package com.vallenix.android.exercise.sujective.router;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

/**
 * The question table's shenlun exercise, opened by its prime_manual route (as PrimeManualHomeActivity opens it; the plain
 * /shenlun/exercise/{id} goes to the cet English table's CetAbilityQuestionActivity): a sheet whose features ask for the objective UI
 * (shenlunAsNomal) is shown with the objective components, any other with the subjective answer page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SubjectiveExerciseRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/shenlun/exercises/56")) {
                return "{\"id\":56,\"status\":0,\"sheet\":{\"id\":9,\"name\":\"Objective shenlun\",\"type\":3,"
                        + "\"questionCount\":1,\"questionIds\":[201],\"features\":{\"shenlunAsNomal\":1}},\"userAnswers\":{}}";
            }
            if (path.endsWith("/android/shenlun/exercises/57")) {
                return "{\"id\":57,\"status\":0,\"sheet\":{\"id\":9,\"name\":\"Essay shenlun\",\"type\":3,"
                        + "\"questionCount\":1,\"questionIds\":[201]},\"userAnswers\":{}}";
            }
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
    public void sheetFeaturesChooseTheObjectiveOrTheSubjectiveUi() throws Exception {
        Activity shown = MainAppSupport.start("/shenlun/prime_manual/exercise/56", "");
        assertTrue(String.valueOf(shown), shown instanceof SubjectiveExerciseActivity);
        String tree = MainAppSupport.waitForText(shown, "UbbView \"Summarise the material.\"",
                "#question_index_bar_title \"Objective shenlun\"");
        // Objective components: the question in the exercise pager, the hand-in button, the answer card; no answer input.
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Objective shenlun\"")
                && tree.contains("UbbView \"Summarise the material.\"") && tree.contains("#question_bar_submit visible")
                && tree.contains("#answer_card_submit") && !tree.contains("#keyboard_view"));

        shown = MainAppSupport.start("/shenlun/prime_manual/exercise/57", "");
        tree = MainAppSupport.waitForText(shown, "#keyboard_view");
        // Subjective page: the answer input under the material and question panes, the question shown on its pane.
        assertTrue(tree + asked, tree.contains("#keyboard_view \"输入答案...\"") && !tree.contains("#answer_card_submit"));
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "question_view").performClick();
        tree = MainAppSupport.waitForText(shown, "StaticUbbView \"Summarise the material.\"",
                "#question_index_bar_title \"Essay shenlun\"");
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Essay shenlun\"")
                && tree.contains("StaticUbbView \"Summarise the material.\""));
    }
}
