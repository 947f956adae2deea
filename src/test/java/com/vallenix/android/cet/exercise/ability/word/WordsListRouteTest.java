/*
 * Serves exercise 66's sheet and the materials of its two questions, opens the word list route for
 * 66, and waits until both words appear while the page stays open. This handler keeps no request
 * log, so a failure message shows only the tree.
 */
package com.vallenix.android.cet.exercise.ability.word;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cet_exercise table's ability word list, opened by its route with an exercise id: the exercise's
 * sheet gives the question ids, and the word accessory of each served question becomes a row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WordsListRouteTest {

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/exercises/66")) {
                return "{\"id\":66,\"sheet\":{\"questionIds\":[11,12]}}";
            }
            // Materials are served only when questionIds is exactly "11,12", the sheet's ids
            // joined by commas in sheet order. Any other form gets the null-data envelope and no
            // words.
            if (path.endsWith("/exercise/questionMaterials") && "11,12".equals(url.queryParameter("questionIds"))) {
                return "[" + question(11, "abandon") + "," + question(12, "benefit") + "]";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    /**
     * Each question carries one word accessory holding the word, a phonetic and a paraphrase built
     * from the word, e.g. "meaning of abandon" for 11.
     */
    private static String question(long id, String word) {
        return "{\"id\":" + id + ",\"type\":1,\"content\":\"[p]" + word + "[/p]\",\"accessories\":[{\"type\":1004,"
                + "\"word\":\"" + word + "\",\"phonetic\":\"/x/\",\"paraphrases\":\"meaning of " + word + "\"}]}";
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void sheetWordsAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/ability/word/word/list/66", "");
        assertTrue(String.valueOf(shown), shown instanceof WordsListActivity);
        String tree = MainAppSupport.waitForText(shown, "benefit");
        // The page must also not be finishing, so it did not close itself over the served data.
        assertTrue(tree, tree.contains("abandon") && tree.contains("benefit") && !shown.isFinishing());
    }
}
