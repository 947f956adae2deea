/*
 * Opens the note editor route for question 77, checks that the served note text is in the input,
 * then edits the text and saves it. The handler reads each request body into an okio Buffer and
 * records method, URL and body, so the assertions can check both where the save went and what it
 * sent. A GET of notes returns note 5. Any request to notes/5 returns the updated note, or an id
 * of -1 while emptySave is set, which drives the second test's failed-save case.
 */
package com.vallenix.android.split.gwy.question.exercise.solution.note;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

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

import okio.Buffer;

import unnamed.ApiHostProvider;

/**
 * The split table's note editor, opened by its route for a question: the served note is shown for editing,
 * and saving the changed text updates that note on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EditNoteRouteTest {
    /**
     * Copy-on-write, so the handler's appends and the test's reads cannot clash.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /**
     * Volatile because the test thread writes it and the served handler reads it. JUnit makes a
     * new instance per test, so it starts false except where failedSaveClosesTheProgress sets it.
     */
    private volatile boolean emptySave;

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            // Stays empty when the request has no body, as for a GET.
            String body = "";
            if (request.body() != null) {
                // try-with-resources closes the Buffer. A failure while writing records the
                // exception's text in place of the body rather than failing the request.
                try (Buffer buffer = new Buffer()) {
                    request.body().writeTo(buffer);
                    body = buffer.readUtf8();
                } catch (Exception e) {
                    body = e.toString();
                }
            }
            asked.add(request.method() + " " + request.url() + " " + body);
            if (path.endsWith("/android/xingce/notes") && request.method().equals("GET")) {
                return "[{\"id\":5,\"questionId\":77,\"content\":\"Rivers run east.\"}]";
            }
            // Checked before the plain notes/5 branch, which would otherwise answer first.
            if (path.endsWith("/android/xingce/notes/5") && emptySave) {
                return "{\"id\":-1,\"questionId\":77}";
            }
            if (path.endsWith("/android/xingce/notes/5")) {
                return "{\"id\":5,\"questionId\":77,\"content\":\"Rivers run east to the sea.\"}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedNoteIsEditedAndSaved() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/note/edit/77", "");
        assertTrue(String.valueOf(shown), shown instanceof EditNoteActivity);
        String tree = MainAppSupport.waitForText(shown, "#text_input \"Rivers run east.\"");
        // The GET must carry questionIds=77, the question id taken from the route.
        assertTrue(tree + asked, tree.contains("#text_input \"Rivers run east.\"") && asked.toString().contains("/notes?questionIds=77"));

        EditText input = (EditText) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "text_input");
        input.setText("Rivers run east to the sea.");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "save").performClick();
        // Waits on the "@@idle" marker instead of a visible text before the request list is read.
        MainAppSupport.waitForText(shown, "@@idle");
        // The PUT must go to note 5 on the backend host, and its body must hold the new text
        // followed by a closing quote, which places it as a JSON string value.
        assertTrue(asked.toString(), asked.toString().contains("PUT " + ApiHostProvider.backend + "/android/xingce/notes/5")
                && asked.toString().contains("Rivers run east to the sea.\""));
    }

    @Test
    public void failedSaveClosesTheProgress() throws Exception {
        // Set before the route starts, so every notes/5 request in this test gets the -1 id reply.
        emptySave = true;
        Activity shown = MainAppSupport.start("/xingce/note/edit/77", "");
        MainAppSupport.waitForText(shown, "#text_input \"Rivers run east.\"");

        EditText input = (EditText) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "text_input");
        input.setText("Rivers run west.");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "save").performClick();
        MainAppSupport.waitForText(shown, "@@idle");
        Dialog progress = ShadowDialog.getLatestDialog();
        // Passes when no dialog was ever shown or the latest one is closed, and the editor is
        // still open after the -1 reply.
        assertTrue(asked.toString(), asked.toString().contains("PUT " + ApiHostProvider.backend + "/android/xingce/notes/5")
                && !shown.isFinishing() && (progress == null || !progress.isShowing()));
    }
}
