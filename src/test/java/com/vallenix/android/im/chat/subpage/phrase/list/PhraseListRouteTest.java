/*
 * Checks that the phrase list route lists served phrases and that a returning editor's result
 * makes the list show a newly added phrase. One fake server is installed before each test and
 * removed after. It records every asked URL in asked, answers only the first page of /phrases/list
 * (start=0) with phrases, and answers every other request with an empty list. The added flag
 * switches that first page between one phrase and two, so a test can change the served data after
 * the screen has loaded.
 */
package com.vallenix.android.im.chat.subpage.phrase.list;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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
 * The chat table's saved phrases, opened by its route as the chat input opens it: the served
 * phrases are listed with their titles and texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PhraseListRouteTest {
    /**
     * Thread-safe list, because the server handler appends to it while the test reads it; it is
     * printed in failure messages.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /**
     * volatile so the change made on the test thread is visible to whichever thread runs the
     * server handler.
     */
    private volatile boolean added;

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // Only start=0 gets phrases, so a request for any later page gets empty data. With
            // added set, phrase 4 is listed before phrase 3.
            return url.encodedPath().endsWith("/phrases/list") && "0".equals(url.queryParameter("start"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[" + (added ? "{\"id\":4,\"title\":\"结束\",\"content\":\"下次再聊\"}," : "")
                            + "{\"id\":3,\"title\":\"开场\",\"content\":\"同学你好，有什么可以帮你\"}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedPhrasesAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/im/phrase/list", "");
        assertTrue(String.valueOf(shown), shown instanceof PhraseListActivity);
        // Waits until the rendered tree holds the content's prefix, then checks the full title and
        // content strings.
        String tree = MainAppSupport.waitForText(shown, "#content \"同学你好");
        assertTrue(tree + asked, tree.contains("#title \"开场\"") && tree.contains("#content \"同学你好，有什么可以帮你\""));
    }

    @Test
    public void addedPhraseIsListedOnReturn() throws Exception {
        Activity shown = MainAppSupport.start("/im/phrase/list", "");
        MainAppSupport.waitForText(shown, "#content \"同学你好");
        // Set before the result is delivered, so the reload that follows sees both phrases.
        added = true;
        ((PhraseListActivity) shown).onActivityResult(100, Activity.RESULT_OK, new Intent());
        String tree = MainAppSupport.waitForText(shown, "#content \"下次再聊\"");
        // The old phrase must still be shown next to the new one, so the reload shows the whole
        // served page.
        assertTrue(tree + asked, tree.contains("#title \"结束\"") && tree.contains("#content \"同学你好，有什么可以帮你\""));
    }
}
