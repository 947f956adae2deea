/*
 * Checks the search route: the page loads its course, then a word typed into search_input and sent
 * with Enter is searched and the lecture found is listed. The server answers the course, word-list
 * and content paths, and the content answer holds a lecture only for keyword Essay with ke_prefix
 * gwy, so the listed title shows that both parameters were sent.
 */
package com.vallenix.android.ke.sale.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ke table's lecture search, opened by its route: a word typed and sent from the keyboard is
 * searched in the shown course and the lectures found are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SearchLectureRouteTest {
    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void typedWordFindsLectures() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // The single course has prefix gwy, the ke_prefix the search must send; its shortName
            // is the text the test waits for before typing.
            String data = path.endsWith("/android/v3/courses")
                    ? "[{\"id\":1,\"name\":\"公务员\",\"shortName\":\"公考\",\"prefix\":\"gwy\",\"status\":\"show\",\"statusInt\":1}]"
                    : path.endsWith("/android/v3/search/search_words") || path.endsWith("/android/v3/search/hot_words") ? "[]"
                    : path.endsWith("/android/v3/search/contents") && "Essay".equals(url.queryParameter("keyword"))
                    && "gwy".equals(url.queryParameter("ke_prefix"))
                    ? "[{\"id\":31,\"contentType\":0,\"lectureSummary\":{\"id\":31,\"title\":\"Essay basics\"}}]"
                    : "null";
            // total 1 is added to every answer, including the empty word lists and null data.
            return "{\"code\":1,\"msg\":\"\",\"total\":1,\"data\":" + data + "}";
        });
        Activity shown = MainAppSupport.start("/lecture/search", "");
        assertTrue(String.valueOf(shown), shown instanceof SearchLectureActivity);
        // Typing starts only once the course is shown, so the search is sent with that course's
        // prefix.
        MainAppSupport.waitForText(shown, "\"公考\"");
        EditText input = (EditText) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "search_input");
        input.setText("Essay");
        // The page searches when the key is let go.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Runs the work posted by the key event on the main looper before waiting for the result.
        shadowOf(Looper.getMainLooper()).idle();
        String tree = MainAppSupport.waitForText(shown, "#title \"Essay basics\"");
        assertTrue(tree, tree.contains("#title \"Essay basics\""));
    }
}
