/*
 * Opens the compare page through its route and stubs an answer only when the positionIds query is
 * exactly "3,7": two position names and one row, 招录人数, with values 2人 and 5人. Passing means the
 * page turned the bracketed route list into that comma string and rendered both names and the row.
 */
package com.vallenix.android.moment.home.zhaokao.position.compare;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's position compare, opened for positions 3 and 7: both ids are asked for and the served names and rows are shown. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PositionCompareRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedComparisonIsShown() throws Exception {
        // Any other spelling of the ids, with brackets or spaces, gets null data, and the wait for
        // 招录人数 below would not be satisfied.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/position/compare") && "3,7".equals(url.queryParameter("positionIds"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"positionNames\":[{\"positionId\":3,\"positionName\":\"办公室科员\"},"
                + "{\"positionId\":7,\"positionName\":\"财务科科员\"}],\"positionInfos\":[{\"fieldName\":\"招录人数\","
                + "\"datas\":[\"2人\",\"5人\"]}],\"positionRequirements\":[]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        // %5B and %5D are [ and ], so the route carries positionIds=[3,7].
        Activity shown = MainAppSupport.start("/moment/position/compare?positionIds=%5B3,7%5D", "");
        assertTrue(String.valueOf(shown), shown instanceof PositionCompareActivity);
        String tree = MainAppSupport.waitForText(shown, "招录人数");
        assertTrue(tree, tree.contains("办公室科员") && tree.contains("财务科科员"));
        assertTrue(tree, tree.contains("招录人数") && tree.contains("5人"));
    }
}
