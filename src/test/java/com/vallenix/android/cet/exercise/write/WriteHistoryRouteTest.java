/*
 * Serves one past writing from the history v2 path and checks that the page shows the answer text
 * stored inside it. The userAnswers field is itself a JSON document held as a string, so it is
 * escaped a second time within the outer response and must be parsed again before the text can be
 * reached. Every other path returns a code-1 envelope with null data, and restoreServer resets the
 * network after the test.
 */
package com.vallenix.android.cet.exercise.write;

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
 * The cet_exercise table's writing history, opened by its route: the served past writings are listed,
 * each row showing the answer text decoded from the exercise's stored userAnswers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WriteHistoryRouteTest {

    @Before
    public void serve() {
        // After Java unescaping the outer body holds userAnswers as a string; parsing that string
        // gives {"0":{"answer":{"type":204,"answer":"Reading widens the mind."}}}, so the shown
        // text sits two levels inside key "0".
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/write/history/v2")
                ? "{\"code\":1,\"msg\":\"\",\"cursor\":1,\"data\":[{\"id\":7,\"createdTime\":1700000000000,"
                        + "\"userAnswers\":\"{\\\"0\\\":{\\\"answer\\\":{\\\"type\\\":204,"
                        + "\\\"answer\\\":\\\"Reading widens the mind.\\\"}}}\"}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedHistoryShowsItsAnswerText() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/new/write/history", "");
        assertTrue(String.valueOf(shown), shown instanceof WriteHistoryActivity);
        String tree = MainAppSupport.waitForText(shown, "Reading widens the mind.");
        assertTrue(tree, tree.contains("Reading widens the mind."));
    }
}
