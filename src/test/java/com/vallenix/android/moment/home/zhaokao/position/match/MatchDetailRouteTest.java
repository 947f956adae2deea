/*
 * Opens the match detail page for position 5 by route, with a stub that answers only when
 * positionId is 5 and serves one matched row (学历要求, required 本科及以上, resume 硕士研究生) plus an
 * other-requirement text. The test waits for the resume value, then checks the row's three texts
 * and the other requirement.
 */
package com.vallenix.android.moment.home.zhaokao.position.match;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's position match detail, opened by its route for position 5: the served match rows and other requirement are shown. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MatchDetailRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedMatchDetailIsShown() throws Exception {
        // The 5 in the positionId query comes from the route path /match/detail/5; any other id
        // gets null data.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/position/match/detail") && "5".equals(url.queryParameter("positionId"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"uninterest\":false,\"positionMatchedDetail\":{\"matchDegree\":80,"
                + "\"matchDegreeStars\":4.0,\"otherRequired\":\"限应届毕业生报考\",\"mergeLines\":[],\"matchedInfos\":["
                + "{\"matchType\":1,\"fieldName\":\"学历要求\",\"positionRequired\":\"本科及以上\",\"resumeContent\":\"硕士研究生\"}]}}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/moment/position/match/detail/5", "");
        assertTrue(String.valueOf(shown), shown instanceof MatchDetailActivity);
        // Waits on the resume side of the row before the remaining texts are checked.
        String tree = MainAppSupport.waitForText(shown, "硕士研究生");
        assertTrue(tree, tree.contains("学历要求") && tree.contains("本科及以上") && tree.contains("硕士研究生"));
        assertTrue(tree, tree.contains("限应届毕业生报考"));
    }
}
