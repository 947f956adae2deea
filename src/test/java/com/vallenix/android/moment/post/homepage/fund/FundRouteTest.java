/*
 * Opens the fund page by its route against a fixed fund statistic, then checks that the unsettled
 * sum, the settled sum and the focus part reach the screen.
 */
package com.vallenix.android.moment.post.homepage.fund;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's answer fund page, opened by its route: the served unsettled and settled sums show. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FundRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedFundSumsShow() throws Exception {
        // The settled parts add up to the settled total: 60 + 20.25 + 8 + 0 = 88.25. Any other
        // path gets an empty data list.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/qa/fund/stat")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"unsettledFund\":12.5,\"settledFund\":88.25,\"settledAnswerFund\":60,"
                + "\"settledFocusFund\":20.25,\"settledEssenceFund\":8,\"settledOtherFund\":0}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/fund", "");
        assertTrue(String.valueOf(shown), shown instanceof FundActivity);
        String tree = MainAppSupport.waitForText(shown, "\"88.25\"");
        // Only the focus part is checked with its currency sign; both totals are checked as bare
        // numbers.
        assertTrue(tree, tree.contains("\"12.5\"") && tree.contains("\"88.25\"") && tree.contains("\"￥20.25\""));
    }
}
