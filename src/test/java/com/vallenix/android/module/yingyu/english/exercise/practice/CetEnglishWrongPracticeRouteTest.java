/*
 * Opens the cet4 wrong-question practice route for question 701 and answers it, then makes one
 * direct call to the delete helper. serveRequests sees the whole request, so method and path are
 * recorded together and the tests can look for the DELETE of the error entry. The first test
 * answers right and waits for that DELETE and the solution. The second turns translation on after
 * answering. The third swaps the handler to check how a refused ability removal is reported.
 */
package com.vallenix.android.module.yingyu.english.exercise.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import retrofit2.Response;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cet English table's wrong-question practice, opened by its route with the wrong question's
 * id: the served reading question is shown with its material and options, and answering it right
 * shows its solution and takes it off the user's wrong list on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetEnglishWrongPracticeRouteTest {
    /**
     * Entries have the form "METHOD path", for example "DELETE /android/cet4/errors/701".
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            asked.add(request.method() + " " + path);
            // correctAnswer choice "2" is the index of "fast" among slow, late, fast and weak, the
            // option that the tests click as child 2.
            if (path.endsWith("/android/cet4/universal/solutions")) {
                return "{\"solutions\":[{\"id\":701,\"type\":1,\"content\":\"[p]The word closest to rapid is[/p]\","
                        + "\"material\":{\"id\":9,\"content\":\"[p]The river runs rapid in spring.[/p]\"},"
                        + "\"accessories\":[{\"type\":1006,\"module\":2},{\"type\":101,\"options\":[\"slow\",\"late\",\"fast\",\"weak\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"2\"},\"solution\":\"[p]Rapid means fast.[/p]\"}]}";
            }
            if (path.endsWith("/android/cet4/question/meta")) {
                return "[{\"id\":701,\"correctRatio\":45}]";
            }
            if (path.endsWith("/solution/keypoints")) {
                return "[[]]";
            }
            return path.endsWith("/collects") ? "[]" : "{}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void rightAnswerLeavesTheWrongList() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/question/wrong/practice?questionIds=701&title=Wrong%20questions", "");
        assertTrue(String.valueOf(shown), shown instanceof CetEnglishWrongPracticeActivity);
        String tree = MainAppSupport.waitForText(shown, "The word closest to rapid is");
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Wrong questions\"")
                && tree.contains("#question_content \"The word closest to rapid is\"") && tree.contains("#cet_question_option_content \"fast\"")
                && tree.contains("#material_ubb \"The river runs rapid in spring.\""));

        // Three parents up from the first option view is the group holding every option; its child
        // at index 2 is "fast", the served right answer.
        View decor = shown.getWindow().getDecorView();
        ((ViewGroup) LiveTestSupport.findByIdName(decor, "cet_question_option").getParent().getParent().getParent()).getChildAt(2).performClick();
        // A right answer must send a DELETE for question 701's error entry; this waits up to 5000
        // ms for the handler to see it.
        LiveTestSupport.idleUntil(() -> asked.contains("DELETE /android/cet4/errors/701"), 5000);
        // The answered page is the solution list; the solution is further down, where the user scrolls to.
        MainAppSupport.waitForText(shown, "CetEnglishSolutionView");
        // The first child of question_container's first child is cast to the solution list;
        // scrolling to its last item lays out the solution so its text reaches the tree.
        RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) LiveTestSupport.findByIdName(decor, "question_container")).getChildAt(0)).getChildAt(0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        tree = MainAppSupport.waitForText(shown, "Rapid means fast.");
        assertTrue(tree + asked, asked.contains("DELETE /android/cet4/errors/701") && tree.contains("StaticUbbView \"Rapid means fast.\""));
    }

    @Test
    public void translateAfterAnsweringKeepsTheSolution() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/question/wrong/practice?questionIds=701&title=Wrong%20questions", "");
        MainAppSupport.waitForText(shown, "#cet_question_option_content \"fast\"");
        // The same click as in the first test answers the question right.
        View decor = shown.getWindow().getDecorView();
        ((ViewGroup) LiveTestSupport.findByIdName(decor, "cet_question_option").getParent().getParent().getParent()).getChildAt(2).performClick();
        MainAppSupport.waitForText(shown, "CetEnglishSolutionView");

        // The answered question's translation is turned on: the page stays on the answered solution.
        LiveTestSupport.findByIdName(decor, "view_trans").performClick();
        String tree = MainAppSupport.waitForText(shown, "#view_trans");
        // After translating, the solution view is still there and the option text "fast" under
        // cet_question_option_content has not come back.
        assertTrue(tree + asked, tree.contains("CetEnglishSolutionView") && !tree.contains("#cet_question_option_content \"fast\""));
    }

    @Test
    public void abilityRemovalRefusedGivesAFailedResponse() {
        // This handler replaces the one from serve for this test only; the ability removal
        // endpoint answers with data false.
        MainAppSupport.serveRequests(request -> request.url().encodedPath().endsWith("/ability/removeWrong")
                ? "{\"code\":1,\"msg\":\"\",\"data\":false}" : "{}");
        // the server keeps the ability question on the wrong list: the delete answers with a failed response
        List<Object> answers = new CopyOnWriteArrayList<>();
        // Calls the delete helper directly for cet4, question 701, with the ability flag true, and
        // collects whatever arrives, value or error, in answers.
        CetPractiseUtils.getDeleteObservable("cet4", 701, true).subscribe(answers::add, answers::add);
        LiveTestSupport.idleUntil(() -> !answers.isEmpty(), 5000);
        // The cast only passes if the refusal arrives as an emitted Response, here with code 500,
        // rather than as an error.
        assertEquals(500, ((Response<?>) answers.get(0)).code());
    }
}
