/*
 * Checks that submitting a comment on book 12 posts it and closes the page. The responder records
 * each POST as its path plus its URL-decoded body and answers every request with data true. The
 * test types the text and taps submit, then waits for the page to finish and looks for the
 * expected record.
 */
package com.vallenix.android.module.vip.ebook.comment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * Writing an e-book comment, opened by "/ebook/comment/create/{bookId}" with the score picked on the
 * comment list: submitting posts the typed text with that score for the book and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CommentRouteTest {
    /**
     * Each recorded POST is stored as "path decoded-body"; a copy-on-write list tolerates writes
     * from whatever thread the responder runs on.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void submitPostsTheComment() throws Exception {
        // Unlike serve, this responder gets the whole request, so it can read the method and body.
        MainAppSupport.serveRequests(request -> {
            if (request.method().equals("POST") && request.body() != null) {
                // The request body is written into an okio Buffer and read back as UTF-8;
                // try-with-resources closes the buffer.
                try (Buffer body = new Buffer()) {
                    request.body().writeTo(body);
                    // Decoding turns percent-escapes back into text, so the Chinese comment can be
                    // compared as typed.
                    sent.add(request.url().encodedPath() + " " + URLDecoder.decode(body.readUtf8(), "UTF-8"));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
            }
            // Each request, POST or not, gets a success envelope with data true, which the page
            // takes as a saved comment.
            return "{\"code\":1,\"msg\":\"\",\"data\":true}";
        });

        // The score of 4 from the query is the value expected in the posted body.
        Activity shown = MainAppSupport.start("/ebook/comment/create/12?score=4", "");
        assertTrue(String.valueOf(shown), shown instanceof CommentActivity);
        CommentActivity page = (CommentActivity) shown;
        page.commentInputView.setText("例文很实用");
        page.submitView.performClick();
        // Idles until the page is finishing, for up to 5000 ms; the assertions below report any
        // timeout.
        LiveTestSupport.idleUntil(page::isFinishing, 5000);
        assertTrue(String.valueOf(sent), sent.contains("/android/ebooks/12/comments content=例文很实用&score=4"));
        assertTrue(page.isFinishing());
    }
}
