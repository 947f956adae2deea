/*
 * Checks that the collection route starts MyCollectionActivity and that both docs from the stubbed
 * collected-docs endpoint end up as text in the activity's view tree. Any other path gets code 1
 * with null data, and the stub server is restored after the test.
 */
package com.vallenix.android.yingyu.found.mycollection;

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
 * The yingyu table's collections, opened by their route: the article page asks for the user's collected
 * docs from the first offset and shows each served doc's title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyCollectionRouteTest {

    @Before
    public void serve() {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/recommend/collected")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"offset\":2,\"collectedDocs\":["
                        + "{\"docId\":5,\"title\":\"Why sleep matters\",\"collected\":true},"
                        + "{\"docId\":6,\"title\":\"Notes on reading\",\"collected\":true}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void collectedDocsAreShown() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/user/collection/home", "");
        assertTrue(String.valueOf(shown), shown instanceof MyCollectionActivity);
        // Waiting on the second title gives the asynchronous load time to finish; the assertion
        // then checks that the first title is there as well.
        String tree = MainAppSupport.waitForText(shown, "Notes on reading");
        assertTrue(tree, tree.contains("Why sleep matters") && tree.contains("Notes on reading"));
    }
}
