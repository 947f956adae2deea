/*
 * Checks that the picked-word dialog closes when looking up its word by id fails. The stubbed
 * server answers the related search with "abandon" and no related words, and answers any
 * search_word request that carries a wordId with code 0. The test starts the dictionary route to
 * get a host activity. It then shows the dialog for word id 7 and waits first for it to be added
 * and then for it to be removed.
 */
package com.vallenix.android.module.kaoyan.wordbase.searchword;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import unnamed.FragmentUtils;

/**
 * The picked-word dialog, shown over the word dictionary as a picked word of a paper shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WordDialogFragmentTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void failedLookupOfThePaperWordClosesTheDialog() throws Exception {
        // The related search's main word, the same JSON the other dictionary tests use.
        String abandon = "{\"id\":1,\"word\":\"abandon\",\"showWord\":\"abandon\","
                + "\"audioUrl\":\"\",\"phonetic\":\"\",\"frequency\":0,\"frequencyDesc\":\"\",\"hasCollected\":false,"
                + "\"paraphrases\":[{\"enSex\":\"v.\",\"paraphrase\":\"放弃\",\"primary\":true}]}";
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("englishword/related_search_word")) {
                // An empty relatedWords list means the dialog's word id 7 cannot be found there.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"word\":" + abandon + ",\"relatedWords\":[]}}";
            }
            if (path.endsWith("englishword/search_word") && url.queryParameter("wordId") != null) {
                // Code 0 with "not found" is the failing answer of the lookup by id.
                return "{\"code\":0,\"msg\":\"not found\",\"data\":null}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        // The dictionary route supplies a FragmentActivity to host the dialog.
        Activity shown = MainAppSupport.start("/kyyy2/reciteword/search?word=abandon", "");
        assertTrue(String.valueOf(shown), shown instanceof FragmentActivity);

        // The paper's word 7 is not among the related words, so it is looked up by id, and that fails.
        WordDialogFragment dialog = WordDialogFragment.newInstance("kyyy2", 5, "abandon", 40,
                new Rect(10, 100, 200, 150), unused -> {
                }, null, Collections.singletonMap("wordId", "7"));
        // Shown into android.R.id.content of the host's support fragment manager.
        FragmentUtils.showFragment(((FragmentActivity) shown).getSupportFragmentManager(), dialog,
                android.R.id.content, 0, false);
        // Polls up to 50 times at 100 ms, running the main looper, until the dialog is added.
        for (int i = 0; i < 50 && !dialog.isAdded(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This check shows the dialog was attached before it closed, so the later assertFalse is
        // not true merely because it never opened.
        assertTrue(dialog.isAdded());
        // Polls again for up to about 5 s until the dialog removes itself.
        for (int i = 0; i < 50 && dialog.isAdded(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(dialog.isAdded());
    }
}
