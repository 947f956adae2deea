/*
 * Checks that the manual-review subjective exercise route opens the exercise container with its
 * single essay question. The @Before handler answers exercise 5 with a one-question sheet, answers
 * both the solutions and questions paths with one payload, and gives other paths an envelope with
 * null data. The test waits for the no-material note and the sheet title. It then checks the stem
 * and the answer input hint.
 */
package com.vallenix.android.module.kaoyan.exercise.subjective;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.split.exercise.ExerciseContainer;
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
 * The kaoyan manual-review subjective exercise, opened by its inner route: the exercise's essay question is put on the
 * subjective answer page, a question served without material getting the note that it has none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KYSubjectiveExerciseRouteTest {
    /**
     * Records every URL requested, for the assertion message.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // Sheet type 3 with one question, id 201, and no stored answers.
            if (path.endsWith("/android/kyyy12/exercises/5")) {
                return "{\"id\":5,\"status\":0,\"sheet\":{\"id\":9,\"name\":\"Translation practice\",\"type\":3,"
                        + "\"questionCount\":1,\"questionIds\":[201]},\"userAnswers\":{}}";
            }
            // One payload serves both paths because it carries both a solutions array and a
            // questions array. Whichever key is read, question 201 of type 61 is found.
            if (path.endsWith("/android/kyyy12/universal/solutions") || path.endsWith("/android/kyyy12/universal/auth/questions")) {
                // The question has no material field, which is why the page shows its no-material
                // note.
                return "{\"solutions\":[{\"id\":201,\"type\":61,\"content\":\"[p]Translate the passage.[/p]\"}],"
                        + "\"questions\":[{\"id\":201,\"type\":61,\"content\":\"[p]Translate the passage.[/p]\"}]}";
            }
            // Other paths get code 1 with null data rather than an error.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void essayQuestionIsAnsweredWithoutMaterial() throws Exception {
        Activity shown = MainAppSupport.start("/inner/kyyy12/prime_manual/exercise/5", "");
        // The inner route shows the shared ExerciseContainer, not a page of its own.
        assertTrue(String.valueOf(shown), shown instanceof ExerciseContainer);
        String tree = MainAppSupport.waitForText(shown, "StaticUbbView \"该题目暂无材料，请直接查看问题\"",
                "#question_index_bar_title \"Translation practice\"");
        // The keyboard_view hint shows that an input for a typed answer is offered.
        assertTrue(tree + asked, tree.contains("StaticUbbView \"该题目暂无材料，请直接查看问题\"") && tree.contains("StaticUbbView \"Translate the passage.\"")
                && tree.contains("#question_index_bar_title \"Translation practice\"") && tree.contains("#keyboard_view \"输入答案...\""));
    }
}
