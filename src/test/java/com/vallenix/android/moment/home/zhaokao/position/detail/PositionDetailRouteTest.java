/*
 * Stubs the position detail endpoint before the test, then opens position 5 by route and checks
 * that the unit and one row from each of the info, requirement and detail lists appear in the view
 * tree. The stub is set in @Before, and restoreServer runs in @After.
 */
package com.vallenix.android.moment.home.zhaokao.position.detail;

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
 * The moment table's position page, opened by its route as the position lists open it: the served
 * position's unit and its info, requirement and detail rows are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PositionDetailRouteTest {

    @Before
    public void serve() {
        // The path is matched whatever its query, so the id the page sends is not checked;
        // positionId 5 in the data matches the route.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/position/detail")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"positionId\":5,\"positionBasicInfo\":{\"positionName\":\"科员\","
                + "\"unit\":\"统计局\",\"recruitNum\":3,\"positionCode\":\"0101\"},"
                + "\"positionInfoList\":[{\"infoName\":\"学历\",\"infoContent\":\"本科\"}],"
                + "\"jobRequirementList\":[{\"infoName\":\"专业\",\"infoContent\":\"统计学\"}],"
                + "\"positionDetailList\":[{\"infoName\":\"工作地点\",\"infoContent\":\"北京\"}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedPositionIsListed() throws Exception {
        Activity shown = MainAppSupport.start("/moment/position/detail/5", "");
        assertTrue(String.valueOf(shown), shown instanceof PositionDetailActivity);
        // The quotes make this match the text "北京" as a whole value in the tree, not text that
        // merely contains it.
        String tree = MainAppSupport.waitForText(shown, "\"北京\"");
        // Only 本科 is tied to a view id, value; the other three are matched as quoted text
        // anywhere.
        assertTrue(tree, tree.contains("\"统计局\"") && tree.contains("#value \"本科\"")
                && tree.contains("\"统计学\"") && tree.contains("\"北京\""));
    }
}
