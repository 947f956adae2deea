package com.vallenix.android.moment.home.zhaokao.position.search;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The moment table's position search of one announcement, opened by its route with a keyword as the
 * announcement's position tab opens it: the positions served for that keyword and announcement are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PositionSearchRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void keywordPositionsAreListed() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/position/search") && "税务".equals(url.queryParameter("query"))
                && "41".equals(url.queryParameter("articleId"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":1,\"otherPositions\":[{\"positionId\":57,\"system\":\"税务系统\","
                + "\"unit\":\"某市税务局\",\"positionCode\":\"300110001\",\"positionName\":\"一级行政执法员\",\"recruitNum\":2}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/moment/position/search/41?keyWord=税务", "");
        assertTrue(String.valueOf(shown), shown instanceof PositionSearchActivity);
        String tree = MainAppSupport.waitForText(shown, "一级行政执法员");
        assertTrue(tree, tree.contains("一级行政执法员"));
    }
}
