/*
 * Checks the word dictionary opened by its route with a word. Each test installs its own stubbed
 * server and @After puts the network back. The first test checks that the route's word brings up
 * its related matches. The second picks a related word, opens the question tab of its detail, and
 * holds that tab's search on a latch while the search box is cleared and filled again. It then
 * checks that opening the tab again makes a second search.
 */
package com.vallenix.android.module.kaoyan.wordbase.dict;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

/**
 * The kaoyanwordbase table's word dictionary, opened by its route with a word: the word starts
 * the related search, and the server's matches are listed with their meanings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WordDictRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void wordFromRouteListsRelatedMatches() throws Exception {
        // Only search_input_es asked for "abandon" gets a match. Any other word or path gets an
        // envelope with null data, so the meaning can only come from the route's word.
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            String body = path.endsWith("englishword/search_input_es")
                    && "abandon".equals(url.queryParameter("word"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"word\":\"abandon\",\"showWord\":\"abandon\","
                    + "\"audioUrl\":\"\",\"phonetic\":\"\",\"frequency\":0,\"frequencyDesc\":\"\",\"hasCollected\":false,"
                    + "\"paraphrases\":[{\"enSex\":\"v.\",\"paraphrase\":\"放弃\",\"primary\":true}]}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
            return body;
        });

        Activity shown = MainAppSupport.start("/kyyy2/reciteword/search?word=abandon", "");
        assertTrue(String.valueOf(shown), shown instanceof WordDictActivity);
        String tree = MainAppSupport.waitForText(shown, "放弃");
        assertTrue(tree, tree.contains("放弃"));
    }

    @Test
    public void questionTabLoadsAgainAfterTheBoxWasClearedWhileItLoaded() throws Exception {
        // Holds the first question search on the server thread until the box has been cleared, so
        // the clear lands while that search is still loading.
        CountDownLatch cleared = new CountDownLatch(1);
        // Counts question searches; the tab should make exactly one per round.
        AtomicInteger questionSearches = new AtomicInteger();
        // The word JSON shared by the related list and the word lookup.
        String abandon = "{\"id\":1,\"word\":\"abandon\",\"showWord\":\"abandon\","
                + "\"audioUrl\":\"\",\"phonetic\":\"\",\"frequency\":0,\"frequencyDesc\":\"\",\"hasCollected\":false,"
                + "\"paraphrases\":[{\"enSex\":\"v.\",\"paraphrase\":\"放弃\",\"primary\":true}]}";
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("englishword/search_input_es")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[" + abandon + "]}";
            }
            if (path.endsWith("englishword/search_word")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":" + abandon + "}";
            }
            if (path.endsWith("question-search/question")) {
                questionSearches.incrementAndGet();
                try {
                    // Waits up to 5 s. Without the count-down the response would arrive before the
                    // clear.
                    cleared.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag, since the handler cannot throw
                    // InterruptedException.
                    Thread.currentThread().interrupt();
                }
                // An empty page of results, with total count 0.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"items\":[],\"totalCount\":0}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/kyyy2/reciteword/search?word=abandon", "");
        assertTrue(String.valueOf(shown), shown instanceof WordDictActivity);
        View root = shown.getWindow().getDecorView();
        EditText box = (EditText) LiveTestSupport.findByIdName(root, "key_word");
        TabLayout tabs = (TabLayout) LiveTestSupport.findByIdName(root, "tab_layout");
        // The related list's own RecyclerView, looked up inside relate_container so another
        // recycler_view is not picked.
        ViewGroup related = (ViewGroup) LiveTestSupport.findByIdName(
                LiveTestSupport.findByIdName(root, "relate_container"), "recycler_view");
        for (int round = 1; round <= 2; round++) {
            // Picks the related word, then opens the question tab of its detail.
            MainAppSupport.waitForText(shown, "#relate_container visible");
            // Clicks the first related match, which is the only one served.
            related.getChildAt(0).performClick();
            MainAppSupport.waitForText(shown, "#detail_container visible");
            // Runs the detail's delayed selection of its first tab.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            tabs.getTabAt(1).select();
            // Polls up to 50 times at 100 ms, about 5 s, running main-looper tasks between sleeps
            // until this round's search has been made.
            for (int i = 0; i < 50 && questionSearches.get() < round; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Round 2 passes only if opening the tab again after the clear made a new search,
            // raising the count to 2.
            assertTrue("question searches: " + questionSearches.get(), questionSearches.get() == round);
            if (round == 1) {
                // The box is cleared while the tab's search is still answering, then typed again.
                box.setText("");
                // The blocked search is released only after the box is empty, so its answer
                // arrives after the clear.
                cleared.countDown();
                // Half a second lets the released response come back before the main looper is
                // run.
                Thread.sleep(500);
                shadowOf(Looper.getMainLooper()).idle();
                // Typing the word again brings the related list back for round 2.
                box.setText("abandon");
            }
        }
    }
}
