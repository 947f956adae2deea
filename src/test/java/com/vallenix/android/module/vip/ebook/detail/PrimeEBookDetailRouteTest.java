/*
 * Checks the prime e-book detail screen for book 5. The first test serves the book with a file URL
 * and paid true. It taps start_read and finds that URL in the extras of the next started intent.
 * The second test serves a content id, 77, that differs from the book id. It records every detail
 * path, returns RESULT_OK from the comment list, and waits for a second detail request.
 */
package com.vallenix.android.module.vip.ebook.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The vip table's prime e-book detail, opened by its route as a prime lecture's book list opens it:
 * the served book is shown, and reading opens the reader on the book's file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrimeEBookDetailRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedBookOpensInReader() throws Exception {
        // Only book 5's detail is served; paid true and the eBookUrl are what reading relies on.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/ebooks/5/detail")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":5,\"title\":\"申论范文精讲\",\"desc\":\"三十篇高分范文逐段拆解\","
                + "\"eBookUrl\":\"https://cdn.test/ebook5.epub\",\"paid\":true}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        // The 5 in the route is the book id that the detail request must use.
        Activity shown = MainAppSupport.start("/prime/ebook/5/detail", "");
        assertTrue(String.valueOf(shown), shown instanceof PrimeEBookDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "申论范文精讲");
        assertTrue(tree, tree.contains("\"申论范文精讲\"") && tree.contains("\"三十篇高分范文逐段拆解\""));
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "start_read").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records intents started through the application; this takes the next one, or
        // null if none was started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The URL is matched in the string form of the extras, so the check does not depend on the
        // extra's key.
        assertTrue(String.valueOf(next), next != null && String.valueOf(next.getExtras()).contains("https://cdn.test/ebook5.epub"));
    }

    @Test
    public void ratingBackFromTheCommentsReloadsTheSameBook() throws Exception {
        // The book's id (5) and its content id (77), under which comments are kept, differ.
        List<String> detailPaths = new CopyOnWriteArrayList<>();
        // Every path ending in /detail is recorded, so a request made under the wrong id still
        // shows up in detailPaths.
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/detail")) {
                detailPaths.add(path);
            }
            return path.endsWith("/ebooks/5/detail")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":5,\"eBookContentId\":77,\"title\":\"申论范文精讲\","
                    + "\"paid\":true,\"eBookScoreStats\":{\"avgScore\":4.5,\"scoreCount\":20}}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/prime/ebook/5/detail", "");
        MainAppSupport.waitForText(shown, "申论范文精讲");
        // Tapping comment_num starts the comment list for a result; idling lets the start be
        // recorded.
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "comment_num").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the next activity started for a result; receiveResult below needs its intent to
        // deliver RESULT_OK.
        ShadowActivity.IntentForResult comments = shadowOf(shown).getNextStartedActivityForResult();
        assertTrue(String.valueOf(detailPaths), comments != null);
        // The comment list returns OK after the user rated the book.
        shadowOf(shown).receiveResult(comments.intent, Activity.RESULT_OK, null);
        // Polls for up to 50 rounds of 100 ms, about 5 s, idling the main looper each round, until
        // a second detail request is recorded.
        for (int i = 0; i < 50 && detailPaths.size() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The reload must ask for /ebooks/5/detail, not /ebooks/77/detail, and the page must still
        // be open.
        assertTrue(String.valueOf(detailPaths), detailPaths.size() == 2
                && detailPaths.get(1).endsWith("/ebooks/5/detail") && !shown.isFinishing());
    }
}
