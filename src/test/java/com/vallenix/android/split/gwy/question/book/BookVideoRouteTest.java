/*
 * Checks that the /book/xingce route with id 101 first starts BookVideoActivity, which is already
 * finishing by the time start returns. The activity then shown must be BookSolutionActivity
 * holding question 101 and course xingce. Every request gets an empty array for collects, or a
 * null-data success body.
 */
package com.vallenix.android.split.gwy.question.book;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A book question's link, opened by "/book/{tiCourse}" with the question id: it hands the question to the same
 * course's book solution page and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BookVideoRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void questionIsHandedToTheBookSolution() throws Exception {
        // Served inside the test rather than in a @Before; restoreNetwork still undoes it
        // afterwards.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/book/xingce?id=101&type=1", "");
        // The first started activity must be finishing, which shows it closed itself after handing
        // the question on.
        assertTrue(String.valueOf(MainAppSupport.started), MainAppSupport.started.get(0) instanceof BookVideoActivity
                && MainAppSupport.started.get(0).isFinishing());
        assertTrue(String.valueOf(shown), shown instanceof BookSolutionActivity && ((BookSolutionActivity) shown).questionId == 101
                && "xingce".equals(((BookSolutionActivity) shown).tiCourse));
    }
}
