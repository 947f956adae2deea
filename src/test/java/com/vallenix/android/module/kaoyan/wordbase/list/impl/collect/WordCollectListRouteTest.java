/*
 * Checks the collected-words list opened by its route. The @Before handler records each URL, lists
 * two collected words, and gives their details only to a batch lookup that asks for both ids
 * together. The test waits for both rows and the count. It then taps one row's swipe surface and
 * waits for that word's meaning to be shown.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.impl.collect;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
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
 * The kaoyan word book's collected words, opened by its route: the words the server lists as collected are looked up
 * in one batch and shown; a tap on a word's row (its swipe surface) opens the word's meaning there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WordCollectListRouteTest {
    /**
     * Records every URL requested, for the assertion message.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            if (url.encodedPath().endsWith("/collect/word/descs")) {
                // Two collected words, ids 11 and 12, returned by their own path.
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":11,\"word\":\"abandon\",\"createTime\":1765000000000,\"learnTime\":0},"
                        + "{\"id\":12,\"word\":\"benefit\",\"createTime\":1765000000000,\"learnTime\":0}]}";
            }
            // The batch lookup is answered only when words is exactly "11,12", that is both ids in
            // list order joined by a comma. Separate lookups or any other order get null data and
            // no rows.
            if (url.encodedPath().endsWith("/englishword/batch_search_word") && "11,12".equals(url.queryParameter("words"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[" + word(11, "abandon", "放弃") + "," + word(12, "benefit", "益处") + "]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    /**
     * Builds one word's JSON with hasCollected true and a single primary meaning of part of speech
     * "v.".
     */
    private static String word(long id, String word, String meaning) {
        return "{\"id\":" + id + ",\"word\":\"" + word + "\",\"showWord\":\"" + word + "\",\"audioUrl\":\"\",\"phonetic\":\"\","
                + "\"frequency\":0,\"frequencyDesc\":\"\",\"hasCollected\":true,"
                + "\"paraphrases\":[{\"enSex\":\"v.\",\"paraphrase\":\"" + meaning + "\",\"primary\":true}]}";
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void collectedWordsAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/kyyy2/reciteword/word/list/collect", "");
        assertTrue(String.valueOf(shown), shown instanceof WordCollectListActivity);
        // Waits for the second word, so both rows are bound before the checks.
        String tree = MainAppSupport.waitForText(shown, "#word_name \"benefit\"");
        // "2 词" is the count of the two served words.
        assertTrue(tree + asked, tree.contains("#word_count \"2 词\"") && tree.contains("#word_name \"abandon\"")
                && tree.contains("#word_name \"benefit\""));

        View row = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "word_name");
        // Climbs from the word's text to the enclosing SwipeLayout, because the tap is handled by
        // the swipe surface and not by the text.
        while (!(row instanceof SwipeLayout)) {
            row = (View) row.getParent();
        }
        // The first word_name found may be either row, so the expected meaning follows from the
        // word that row shows.
        String meaning = ((TextView) LiveTestSupport.findByIdName(row, "word_name")).getText().toString().equals("abandon") ? "放弃" : "益处";
        long now = SystemClock.uptimeMillis();
        // A down and an up at the row's centre, 50 ms apart, make a tap without any swipe
        // movement.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getWidth() / 2f, row.getHeight() / 2f, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getWidth() / 2f, row.getHeight() / 2f, 0));
        // Runs the main looper so the click posted by the tap is handled.
        shadowOf(Looper.getMainLooper()).idle();
        // The shown meaning is the part of speech, two spaces, then the paraphrase, for example
        // "v.  放弃" for abandon.
        tree = MainAppSupport.waitForText(shown, "#word_explain \"v.  " + meaning + "\" visible");
        assertTrue(tree, tree.contains("#word_explain \"v.  " + meaning + "\" visible"));
    }
}
