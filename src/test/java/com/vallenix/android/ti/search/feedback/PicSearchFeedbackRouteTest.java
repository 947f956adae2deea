/*
 * Writes a small PNG to the cache dir and opens the feedback form with it and request id 9. It
 * then types text, taps send and waits for the form to finish. serveRequests hands the stub the
 * whole request, so the feedback POST's multipart body can be read into posted. Every request gets
 * data true. The final assertion looks for the requestId part with value 9, the typed text, a
 * files part and a closed page.
 */
package com.vallenix.android.ti.search.feedback;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The photo search's feedback form, opened by its route with the searched photo: the words typed in are posted with
 * the search's request id and the photo, and the form closes once the server takes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PicSearchFeedbackRouteTest {
    /**
     * Each feedback body, decoded as UTF-8 text.
     */
    private final List<String> posted = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            if (request.url().encodedPath().endsWith("/android/picSearch/feedback")) {
                // writeTo copies the request body into an okio Buffer so it can be read as text.
                Buffer buffer = new Buffer();
                try {
                    request.body().writeTo(buffer);
                } catch (java.io.IOException e) {
                    // A body that cannot be read turns into an AssertionError, which fails the
                    // test.
                    throw new AssertionError(e);
                }
                posted.add(buffer.readUtf8());
            }
            // data true on every path is the answer the form takes as the server accepting the
            // feedback.
            return "{\"code\":1,\"msg\":\"\",\"data\":true}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void feedbackIsPostedWithThePhoto() throws Exception {
        // A 40x40 ARGB bitmap saved as PNG gives the form a real image file to attach; PNG is
        // lossless, so the quality value 100 has no effect.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "searched.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // imagePath points at the file just written, and requestId=9 is the value checked in the
        // posted form.
        Activity shown = MainAppSupport.start("/ti/picSearch/feedback?tiCourse=xingce&requestId=9&imagePath=" + photo.getPath(), "");
        assertTrue(String.valueOf(shown), shown instanceof PicSearchFeedbackActivity);
        ((EditText) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "et_question_trunk")).setText("Question 5 is cut off");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "btn_feedback").performClick();
        // At most 50 rounds: each sleep lets the network call answer, and each main-looper idle
        // runs whatever that answer posted back, until the form finishes.
        for (int i = 0; i < 50 && !shown.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Bodies are joined so that a single contains check covers every post.
        String form = String.join("\n", posted);
        // In multipart form data a part's value follows a blank line after its headers and ends
        // with CRLF, so "\r\n\r\n9\r\n" pins requestId's value to exactly 9.
        assertTrue(form + MainAppSupport.describe(shown), form.contains("name=\"requestId\"") && form.contains("\r\n\r\n9\r\n")
                && form.contains("Question 5 is cut off") && form.contains("name=\"files\"") && shown.isFinishing());
    }
}
