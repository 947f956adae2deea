/*
 * Drives the objective-UI shenlun exercise against canned answers. serve() answers and records
 * every request, the test opens exercise 58 by route and waits for the title and submit button,
 * then taps submit, confirms the dialog and polls the record for the submit call. Each request is
 * kept as method, path and query so the last check can match the exact POST. restoreNetwork undoes
 * the serving after each test.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.exercise.sujective.router.SubjectiveExerciseActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A type-151 sheet shown with the objective UI (the prime_manual route, shenlunAsNomal) is built by
 * ExerciseComponents6, whose exercise-state listener comes through ProviderFactory
 * (ObjectiveSubmitterProvider.getSubmitter over the ObjectiveSubmitter): the bar's submit, once
 * confirmed, hands the exercise in (a type-151 paper goes in through the jam submit).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExerciseComponents6SubmitTest {
    /**
     * Thread-safe list, since the serving lambda adds from network threads while the test thread
     * reads it.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            String query = request.url().encodedQuery();
            asked.add(request.method() + " " + path + (query == null ? "" : "?" + query));
            if (path.endsWith("/android/shenlun/exercises/58")) {
                return "{\"id\":58,\"status\":0,\"sheet\":{\"id\":9,\"name\":\"All-feature shenlun\",\"type\":151,"
                        + "\"questionCount\":1,\"questionIds\":[201],\"features\":{\"shenlunAsNomal\":1}},\"userAnswers\":{}}";
            }
            if (path.endsWith("/android/shenlun/universal/auth/questions")) {
                return "{\"questions\":[{\"id\":201,\"type\":61,\"content\":\"[p]Summarise the material.[/p]\"}]}";
            }
            // Collections get an empty array and every other path gets a code-1 envelope with null
            // data, so calls the test does not expect still get an answer.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void barSubmitHandsTheExerciseIn() throws Exception {
        Activity shown = MainAppSupport.start("/shenlun/prime_manual/exercise/58", "");
        assertTrue(String.valueOf(shown), shown instanceof SubjectiveExerciseActivity);
        String tree = MainAppSupport.waitForText(shown, "#question_bar_submit visible",
                "#question_index_bar_title \"All-feature shenlun\"");
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"All-feature shenlun\"")
                && tree.contains("#question_bar_submit visible"));

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "question_bar_submit").performClick();
        // Runs the click's main-thread work so the confirmation dialog exists before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        LiveTestSupport.findByIdName(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "dialog_positive_btn").performClick();
        // Up to 50 rounds of 100 ms, about five seconds, idling the main looper each round so
        // posted callbacks can issue the request; it stops early once any recorded request
        // contains the submit path.
        for (int i = 0; i < 50 && !asked.toString().contains("/58/exercise/submit"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Needs the exact entry with query status=1, so a submit with another status fails here
        // even if the loop ended early.
        assertTrue(asked.toString(), asked.contains("POST /android/shenlun/jams/58/exercise/submit?status=1"));
    }
}
