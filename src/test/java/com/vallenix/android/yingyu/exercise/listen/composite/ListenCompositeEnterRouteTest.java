/*
 * Serves two listening question types from the listen meta path and opens the practice-set route.
 * It checks that the first tab lists both names with their totals.
 */
package com.vallenix.android.yingyu.exercise.listen.composite;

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
 * The yingyu table's listening practice set, opened by its route: the first tab lists the served
 * question types, each with its name and answered/total counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ListenCompositeEnterRouteTest {

    @Before
    public void serve() {
        // The two children carry answered and total counts, 4 of 25 and 0 of 18. Every other path
        // gets null data.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/cet4/category/listen/meta")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"children\":["
                + "{\"id\":31,\"name\":\"News reports\",\"answerCount\":4,\"count\":25},"
                + "{\"id\":32,\"name\":\"Long conversations\",\"answerCount\":0,\"count\":18}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedQuestionTypesAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/listen/exercise/set", "");
        assertTrue(String.valueOf(shown), shown instanceof ListenCompositeEnterActivity);
        // The second child's name is awaited, so both rows are drawn before checking.
        String tree = MainAppSupport.waitForText(shown, "Long conversations");
        // The totals are matched as whole texts /25 and /18, so the total is shown as its own text
        // with a leading slash.
        assertTrue(tree, tree.contains("\"News reports\"") && tree.contains("\"Long conversations\"")
                && tree.contains("\"/25\"") && tree.contains("\"/18\""));
    }
}
