/*
 * Opens the related announcements of article 31 by route and checks that the served related
 * article is listed.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao.related;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's related announcements, opened by its route for article 31: the served related articles are listed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GongGaoRelatedListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedRelatedArticlesAreListed() throws Exception {
        // Data comes only when articleId is 31 and offset is 0, and that reply carries showMore
        // false. Every other request gets an empty articleList.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/article/related/list") && "31".equals(url.queryParameter("articleId"))
                && "0".equals(url.queryParameter("offset"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"showMore\":false,\"articleList\":[{\"id\":32,"
                + "\"title\":\"2027年省考补充公告\"}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":{\"articleList\":[]}}");

        // 31 in the route is the article whose related list is requested.
        Activity shown = MainAppSupport.start("/moment/gonggao/related/31", "");
        assertTrue(String.valueOf(shown), shown instanceof GongGaoRelatedListActivity);
        String tree = MainAppSupport.waitForText(shown, "2027年省考补充公告");
        assertTrue(tree, tree.contains("2027年省考补充公告"));
    }
}
