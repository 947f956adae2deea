/*
 * Opens the writing home by route with three stubbed endpoints and checks that a sample's view
 * count reaches the screen. The home path serves one sample with questionId 11, the pure solutions
 * path returns a solution whose id is also 11, the questions path answers an empty array, and any
 * other path gets a code-1 envelope with null data. restoreServer after each test removes the
 * stub.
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
 * The cet_exercise table's writing home, opened by its route: each served sample's template
 * (looked up by the sample's question id) becomes a row showing how many users viewed it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NewWriteHomeRouteTest {

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/cet4/write/home")) {
                // userCount 345 is the number the assertion later expects to see as "345人看过".
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"samples\":[{\"questionId\":11,\"sheetId\":3,\"userCount\":345}]}}";
            } else if (path.endsWith("/cet4/pure/solutions")) {
                // Keep this id equal to the sample's questionId 11 above; with no accessories the
                // template carries no content, yet the row is still expected.
                return "[{\"id\":11,\"solutionAccessories\":[]}]";
            } else if (path.endsWith("/cet4/questions")) {
                return "[]";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedTemplateIsListed() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/new/write/home", "");
        assertTrue(String.valueOf(shown), shown instanceof NewWriteHomeActivity);
        // The text waited for is the same one the assertion checks, so the wait and the check
        // cannot drift apart.
        String tree = MainAppSupport.waitForText(shown, "345人看过");
        assertTrue(tree, tree.contains("\"345人看过\""));
    }
}
