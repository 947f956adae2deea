/*
 * Opens the scan answer card for exercise 9, picks an option, confirms the submit and checks the
 * requests and the card's closing. The canned server serves a sheet of two questions in one
 * chapter, and records each request's method, path and body. A flag makes the first submit throw
 * once, so one test can submit twice and check that the report is started only once. A last test
 * opens the same card through the exercise answer-card route.
 */
package com.vallenix.android.cet.exercise.scan;

import static org.junit.Assert.assertTrue;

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
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The cet_exercise table's scan answer card, opened by its route with an exercise id: each question of
 * the served exercise's sheet gets a row of options; a chosen option is saved and, once the submit is
 * confirmed, the exercise is submitted. (The sheet carries its chapters: the suites are built from them.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScanSubmitRouteTest {
    /**
     * Holds "METHOD path body" for each request; copy-on-write, so the server lambda can add while
     * the test reads and streams it.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /**
     * Set only by the retry test; it is cleared on the first submit, so only that one submit
     * fails.
     */
    private boolean firstSubmitFails;

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            String body = "";
            if (request.body() != null) {
                try (Buffer buffer = new Buffer()) {
                    request.body().writeTo(buffer);
                    body = " " + buffer.readUtf8();
                } catch (IOException e) {
                    // A body that cannot be read fails the request instead of being recorded
                    // empty.
                    throw new IllegalStateException(e);
                }
            }
            asked.add(request.method() + " " + path + body);
            if (firstSubmitFails && path.endsWith("/submit")) {
                // Cleared before throwing, so the next submit goes through.
                firstSubmitFails = false;
                // An IOException wrapped as unchecked stands for a network failure on the submit.
                throw new UncheckedIOException(new IOException("offline"));
            }
            if (path.endsWith("/android/cet4/exercises/9")) {
                // The chapter "Reading" with questionCount 2 covers both questions; the suites are
                // built from these chapters.
                return "{\"id\":9,\"status\":0,\"sheet\":{\"id\":70,\"name\":\"June paper\",\"questionIds\":[101,102],"
                        + "\"chapters\":[{\"name\":\"Reading\",\"questionCount\":2}]},\"userAnswers\":{}}";
            }
            if (path.endsWith("/questions")) {
                return "[" + question(101) + "," + question(102) + "]";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    /**
     * Each question is type 1, shows "Question <id>" and has the same four options.
     */
    private static String question(long id) {
        return "{\"id\":" + id + ",\"type\":1,\"content\":\"[p]Question " + id + "[/p]\",\"accessories\":[{\"type\":101,"
                + "\"options\":[\"Urban trees\",\"City traffic\",\"River water\",\"Bird songs\"]}]}";
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void chosenOptionIsSavedAndTheExerciseSubmitted() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/scan/submit/9", "");
        assertTrue(String.valueOf(shown), shown instanceof ScanSubmitActivity);
        // Row "2" appears once both questions are loaded.
        String tree = MainAppSupport.waitForText(shown, "#text_index \"2\"");
        assertTrue(tree + asked, tree.contains("#text_index \"1\"") && tree.contains("#text_index \"2\""));

        ViewGroup firstRow = (ViewGroup) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "container_answers");
        // Clicks the child at index 1 of the found answer row.
        firstRow.getChildAt(1).performClick();
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "btn_commit").performClick();
        // Idling lets the confirm dialog show before ShadowDialog.getLatestDialog reads it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        LiveTestSupport.findByIdName(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "dialog_positive_btn").performClick();
        // Polls for up to 5 s, idling the main looper each time, until the submit POST has been
        // recorded.
        for (int i = 0; i < 50 && asked.stream().noneMatch(a -> a.startsWith("POST /android/cet4/async/exercises/9/submit")); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The incr POST whose body mentions 101 is the saved choice; the submit POST follows the
        // confirmation.
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.startsWith("POST /android/cet4/async/exercises/9/incr") && a.contains("101"))
                && asked.stream().anyMatch(a -> a.startsWith("POST /android/cet4/async/exercises/9/submit")));
    }

    /** The submit's answer comes back on an io thread; the card then closes for the exercise's report. */
    @Test
    public void submittedExerciseOpensItsReport() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/scan/submit/9", "");
        MainAppSupport.waitForText(shown, "#text_index \"2\"");
        View decor = shown.getWindow().getDecorView();
        ((ViewGroup) LiveTestSupport.findByIdName(decor, "container_answers")).getChildAt(1).performClick();
        LiveTestSupport.findByIdName(decor, "btn_commit").performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        LiveTestSupport.findByIdName(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "dialog_positive_btn").performClick();
        // Polls for up to 5 s until the card is finishing, which happens after the submit's answer
        // comes back.
        for (int i = 0; i < 50 && !shown.isFinishing(); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(asked.toString(), shown.isFinishing());
    }

    @Test
    public void submitAgainAfterAFailureOpensTheReportOnce() throws Exception {
        firstSubmitFails = true;
        Activity shown = MainAppSupport.start("/cet4/scan/submit/9", "");
        MainAppSupport.waitForText(shown, "#text_index \"2\"");
        // Two rounds: the first submit throws, and the second succeeds.
        for (int submit = 0; submit < 2; submit++) {
            LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "btn_commit").performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            LiveTestSupport.findByIdName(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "dialog_positive_btn").performClick();
            // Waits up to 3 s until the number of submit requests passes the round index, that is
            // 1 after the first round and 2 after the second.
            for (int i = 0; i < 30 && asked.stream().filter(a -> a.contains("/submit")).count() <= submit; i++) {
                Thread.sleep(100);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            // Gives the failed or successful answer time to arrive and be handled before the next
            // round or the count.
            Thread.sleep(300);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        int reports = 0;
        // getNextStartedActivity removes each started intent as it returns it, so the loop counts
        // every start.
        while (Shadows.shadowOf(shown).getNextStartedActivity() != null) {
            reports++;
        }
        // Exactly one report start, although submit was pressed twice.
        assertTrue(asked + " reports " + reports, reports == 1);
    }

    /** The exercise answer card path ("/{tiCourse}/exercise/{exerciseId}/answercard") opens this card. */
    @Test
    public void answerCardPathShowsTheExercisesQuestions() throws Exception {
        // Same exercise 9 and canned sheet, reached through the answer-card path.
        Activity shown = MainAppSupport.start("/cet4/exercise/9/answercard", "");
        assertTrue(String.valueOf(shown), shown instanceof ScanSubmitActivity);
        String tree = MainAppSupport.waitForText(shown, "#text_index \"2\"");
        assertTrue(tree + asked, tree.contains("#text_index \"1\"") && tree.contains("#text_index \"2\""));
    }
}
