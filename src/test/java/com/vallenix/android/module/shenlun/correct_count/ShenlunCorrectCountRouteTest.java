/*
 * Runs the correction counts route against a canned responder and reads the result from the page's
 * text tree. The @Before hook installs a responder that records each requested path, and @After
 * restores the network, so the responder does not carry into later tests. The test starts the
 * route, waits until a quoted "5次" text appears, and then checks that both count views show their
 * values.
 */
package com.vallenix.android.module.shenlun.correct_count;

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
 * The shenlun table's correction counts page, opened by its route: the user's shenlun account is asked
 * for, and its single-question and whole-paper correction counts left are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShenlunCorrectCountRouteTest {
    /**
     * A thread-safe list, so the responder can record paths from whatever thread calls it while
     * the test reads them for the failure message.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.encodedPath());
            // Any path containing /shenlun/users/ gets the counts with no envelope. leftCount 5 is
            // expected on the paper view and unitLeftCount 3 on the single-question view. Every
            // other path gets a success envelope with null data.
            return url.encodedPath().contains("/shenlun/users/") ? "{\"leftCount\":5,\"unitLeftCount\":3,\"pdpgLeftCount\":0}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedCountsAreShown() throws Exception {
        Activity shown = MainAppSupport.start("/shenlun/correct/count", "");
        assertTrue(String.valueOf(shown), shown instanceof ShenlunCorrectCountActivity);
        // The quotes make the wait match a view whose whole text is 5次, not a longer text that
        // contains it.
        String tree = MainAppSupport.waitForText(shown, "\"5次\"");
        // Appending asked to the message shows which paths were requested if a count is missing.
        assertTrue(tree + asked, tree.contains("#single_correct_count_view \"3次\"") && tree.contains("#paper_correct_count_view \"5次\""));
    }
}
