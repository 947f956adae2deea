/*
 * Each test sees a fake server that answers by request path, opens the pdpg keypoint route, and
 * waits for the second served category name before checking the title bar and both category rows.
 * The stub is set before each test and cleared after it, so later tests in the same JVM reach the
 * normal server again.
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
 * The essay passage-correction keypoints, opened by their route: the served pdpg categories are listed
 * by name. The unfinished-exercise and constant answers are served too: the page shows nothing unless
 * all three come.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EssayPdpgKeyPointRouteTest {

    @Before
    public void serve() {
        // The answer is chosen only by how the encoded path ends, so host and query string play no
        // part. The categories check comes first, then constData, then the unfinished exercises;
        // any other path falls through to the last branch.
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/shenlun/pdpg/categories")) {
                // Two categories with ids 71 and 72; the test expects both names under
                // #home_keypoint_title.
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":71,\"name\":\"归纳概括片段\",\"count\":12,\"answerCount\":2},"
                        + "{\"id\":72,\"name\":\"提出对策片段\",\"count\":9,\"answerCount\":0}]}";
            }
            if (path.endsWith("/shenlun/constData")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"pdpgFreeCount\":3}}";
            }
            // The unfinished-exercises call gets an empty object as data, while every other path
            // gets data null.
            return path.endsWith("/category-exercises-unfinished")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{}}" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedCategoriesAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/essay/pdpg/keypoint", "");
        assertTrue(String.valueOf(shown), shown instanceof EssayPdpgKeyPointActivity);
        // The second category is the last row, so seeing its name means the list has been filled;
        // the returned view-tree dump is then searched for id-and-text entries.
        String tree = MainAppSupport.waitForText(shown, "提出对策片段");
        assertTrue(tree, tree.contains("#title_bar_title \"片段批改\"") && tree.contains("#home_keypoint_title \"归纳概括片段\"")
                && tree.contains("#home_keypoint_title \"提出对策片段\""));
    }
}
