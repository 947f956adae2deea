/*
 * Before each test, serves one found question on the manual-review/question path and null data
 * elsewhere. Each test opens the search route, finds the EditText inside the screen's searchBar by
 * walking its views, types a keyword and dispatches an Enter key-up. It then waits for the found
 * question's source. With questionType=0, the first test checks that a request carried q=problems
 * and coursePrefix=shenlun. Without questionType, the second test checks that no question request
 * carried "type=".
 */
package com.vallenix.android.module.prime_manual.select.search;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
 * The prime_manual table's search, opened by its route for questions: a keyword typed and searched is
 * sent with the screen's course and question type, and the found questions are listed with their source.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrimeManualSearchRouteTest {
    /**
     * Each requested URL is stored for the query checks and failure messages.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            if (url.encodedPath().endsWith("/manual-review/question")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"items\":[{\"questionId\":71,\"stemSnippet\":\"Summarise the main problems\","
                        + "\"source\":\"2024 national paper\"}],\"offset\":0,\"totalCount\":1,\"itemSize\":1}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void typedKeywordListsFoundQuestions() throws Exception {
        Activity shown = MainAppSupport.start("/shenlun/prime_manual/9/search?questionType=0", "");
        assertTrue(String.valueOf(shown), shown instanceof PrimeManualSearchActivity);
        EditText input = findEditText(((PrimeManualSearchActivity) shown).searchBar);
        input.setText("problems");
        // Only an ACTION_UP Enter event is dispatched, so the search has to start on the key-up
        // alone.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        String tree = MainAppSupport.waitForText(shown, "2024 national paper");
        assertTrue(tree + asked, tree.contains("\"2024 national paper\"") && asked.stream().anyMatch(u ->
                u.contains("/manual-review/question?") && u.contains("q=problems") && u.contains("coursePrefix=shenlun")));
    }

    @Test
    public void searchOfAllTypesSendsNoTypeFilter() throws Exception {
        Activity shown = MainAppSupport.start("/shenlun/prime_manual/9/search", "");
        assertTrue(String.valueOf(shown), shown instanceof PrimeManualSearchActivity);
        EditText input = findEditText(((PrimeManualSearchActivity) shown).searchBar);
        input.setText("problems");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        String tree = MainAppSupport.waitForText(shown, "2024 national paper");
        assertTrue(tree + asked, tree.contains("\"2024 national paper\"") && asked.stream().anyMatch(u ->
                u.contains("/manual-review/question?") && u.contains("q=problems"))
                && asked.stream().noneMatch(u -> u.contains("/manual-review/question?") && u.contains("type=")));
    }

    /**
     * Depth-first search. It returns the view itself if it is an EditText, otherwise the first
     * EditText among its children in child order, or null if there is none. A null makes the test
     * fail at setText.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // For a view that is not a ViewGroup, the loop condition is false at once and the method
        // falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
