package com.vallenix.android.module.vip.ebook.mybag;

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
 * The user's e-book bag, opened by its route on the reading tab: the served books being read are listed
 * by title, and a book that needs a membership the user lacks brings up the renew button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyBagRouteTest {
    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/ebooks/reading")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":5,\"title\":\"申论范文精讲\",\"paid\":true},"
                        + "{\"id\":6,\"title\":\"行测速算手册\",\"paid\":false,\"requiredMemberTypes\":[3]}]}";
            }
            if (path.endsWith("/ebooks/bought") || path.endsWith("/ebooks/favorites")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[]}";
            }
            // The member catalogue stays unanswered (null data): an answered one is kept for the app's life.
            return path.endsWith("/members/details")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"3\":{\"memberType\":3,\"member\":false}}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void booksBeingReadAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/member/ebook/mybag", "");
        assertTrue(String.valueOf(shown), shown instanceof MyBagActivity);
        String tree = MainAppSupport.waitForText(shown, "\"行测速算手册\"");
        assertTrue(tree, tree.contains("\"申论范文精讲\"") && tree.contains("\"行测速算手册\"")
                && tree.contains("#renewal visible"));
    }
}
