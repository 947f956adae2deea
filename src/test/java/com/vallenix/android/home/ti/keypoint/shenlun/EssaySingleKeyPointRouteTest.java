/*
 * Stubs the single endpoint whose path ends in /shenlun/categories/home with a tree of two top
 * keypoints, opens the single-keypoint route, and waits for the second name to show before
 * asserting both. The stub is set before each test and restored after it.
 */
package com.vallenix.android.home.ti.keypoint.shenlun;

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
 * The ti table's single-question essay keypoints, opened by their route: the served shenlun keypoint
 * tree's top keypoints are listed by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EssaySingleKeyPointRouteTest {

    @Before
    public void serve() {
        // Only the path suffix matters; the two keypoints sit in baseKeypointVOS with ids 61 and
        // 62, and any other request gets code 1 with null data.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/shenlun/categories/home")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"version\":\"1\",\"showStyle\":0,\"actionStatus\":0,\"baseKeypointVOS\":["
                + "{\"id\":61,\"name\":\"Summarising\",\"count\":40,\"capacity\":0,\"answerCount\":3},"
                + "{\"id\":62,\"name\":\"Proposing measures\",\"count\":25,\"capacity\":0,\"answerCount\":0}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedKeypointsAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/shenlun/single/keypoint/list", "");
        assertTrue(String.valueOf(shown), shown instanceof EssaySingleKeyPointActivity);
        String tree = MainAppSupport.waitForText(shown, "Proposing measures");
        // Only the names are checked, anywhere in the dump; counts such as 40 and 25 are not
        // asserted.
        assertTrue(tree, tree.contains("Summarising") && tree.contains("Proposing measures"));
    }
}
