/*
 * One route test types a keyword into the summary's search bar and presses the keyboard's search
 * key. It then checks the first recorded URL for the summary search, with both the user and
 * message windows starting at 0 with length 3. The server answers null data to everything.
 */
package com.vallenix.android.im.search.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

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
 * The chat table's search summary, opened by its route: a keyword typed and searched from the keyboard asks
 * the combined search for the first three friends and three message groups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SearchSummaryRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void typedKeywordIsSearched() throws Exception {
        Activity shown = MainAppSupport.start("/im/search/summary", "");
        assertTrue(String.valueOf(shown), shown instanceof SearchSummaryActivity);
        EditText edit = (EditText) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "search_bar_edit_text");
        edit.setText("mock");
        // The search is triggered from the keyboard's search key rather than a button, sent as a
        // down and up pair.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SEARCH));
        // Up to 30 tries 100 ms apart, idling the main looper so the key's posted work can run and
        // the request can go out.
        for (int i = 0; i < 30 && asked.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On timeout an empty string makes the assertion fail and print the recorded list, instead
        // of throwing from get(0).
        String url = asked.isEmpty() ? "" : asked.get(0);
        assertTrue(asked.toString(), url.contains("/search/summary?keyword=mock&") && url.contains("user_start=0")
                && url.contains("user_len=3") && url.contains("message_start=0") && url.contains("message_len=3"));
    }
}
