/*
 * Opens the shenlun solution route with a paper id in Robolectric against a URL-stubbed server. It
 * checks that the read-only page shows the served sheet name, the question stem and the reference
 * answer. serve installs the stub before each test and logs every requested URL; restoreNetwork
 * removes the stub after each test. The test checks the activity type, waits for the reference
 * text and the title, then asserts on the full view tree.
 */
package com.vallenix.android.exercise.sujective.router;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
 * The shenlun past paper's read-only solution (both its routes), opened by its route with a paper id: the
 * served paper sheet is shown by name with its question and the reference answer served for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HistoryPaperReadOnlyRouteTest {
    /**
     * Thread-safe log of requested URLs, appended by the stub and printed on failure.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // The sheet is looked up by the paper id from the route, 77. It lists one question,
            // 201, which is the id the solutions reply below serves.
            if (path.endsWith("/android/shenlun/papers/77/sheet")) {
                return "{\"id\":9,\"name\":\"Provincial essay paper\",\"type\":3,\"paperId\":77,\"questionCount\":1,\"questionIds\":[201]}";
            }
            // Any path that contains the universal shenlun prefix and ends in /solutions matches,
            // whatever segment sits between the two.
            if (path.contains("/android/shenlun/universal/") && path.endsWith("/solutions")) {
                return "{\"solutions\":[{\"id\":201,\"type\":61,\"content\":\"[p]Summarise the material.[/p]\","
                        + "\"solutionAccessories\":[{\"type\":181,\"label\":\"reference\",\"content\":\"[p]Name the three causes.[/p]\"}]}]}";
            }
            // Paths ending in /collects get an empty list, and everything else gets a generic
            // envelope with null data.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedPaperSolutionIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/shenlun/solution?paperId=77", "");
        assertTrue(String.valueOf(shown), shown instanceof HistoryPaperReadOnlyAct);
        // Waits on both the reference text and the title, which come from two different replies,
        // the solutions and the sheet.
        String tree = MainAppSupport.waitForText(shown, "\"Name the three causes.\"",
                "#question_index_bar_title \"Provincial essay paper\"");
        // The section head text is matched verbatim, so any change to that displayed string makes
        // this assertion fail.
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Provincial essay paper\"")
                && tree.contains("UbbView \"Summarise the material.\"") && tree.contains("#section_head_title \"参考答案\"")
                && tree.contains("StaticUbbView \"Name the three causes.\""));
    }
}
