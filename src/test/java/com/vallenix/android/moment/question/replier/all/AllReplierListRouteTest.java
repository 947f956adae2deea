/*
 * Opens the replier list by route with one tag and one hot replier served, then checks that the
 * replier's name and asking price show.
 */
package com.vallenix.android.moment.question.replier.all;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The moment table's replier list, opened by its route with replier tags served: the hot repliers (type 0) the
 * server gives are listed with their asking price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AllReplierListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedRepliersAndTagsAreListed() throws Exception {
        // The replier is served only for type 0 with a score of exactly -1.0; a request sending
        // the score as -1 gets the empty list, and the wait for the name doesn't succeed.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/qa/replier/tag/list")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":2,\"name\":\"申论批改\"}]}"
                : url.encodedPath().endsWith("/qa/replier/list") && "0".equals(url.queryParameter("type"))
                && "-1.0".equals(url.queryParameter("score"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"userId\":7,\"displayName\":\"王老师\",\"price\":9.9,\"score\":3}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/replier/list/all", "");
        assertTrue(String.valueOf(shown), shown instanceof AllReplierListActivity);
        String tree = MainAppSupport.waitForText(shown, "王老师");
        // The price must show as 9.9 right after the currency sign and before the ask label, not
        // as 9.90.
        assertTrue(tree, tree.contains("王老师") && tree.contains("￥9.9提问"));
    }
}
