package com.vallenix.android.yingyu.product.recommend;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.HttpUrl;
import unnamed.ApiHostProvider;

/**
 * The yingyu table's recommendation tag page, opened by its route: the served tag feed's view and
 * collection counts head the page and each served card is shown with its title. The feed is served
 * only from this run's backend (the app.backend setting), so a request to any other host shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TagListRouteTest {

    @Before
    public void serve() {
        HttpUrl backend = HttpUrl.get(ApiHostProvider.backend);
        MainAppSupport.serve(url -> url.host().equals(backend.host()) && url.port() == backend.port()
                && url.encodedPath().endsWith("/cet4/recommend/tag/feed")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"totalWatched\":35,\"totalCollected\":8,\"offset\":1,\"feedDocVOS\":["
                + "{\"docId\":91,\"title\":\"Ten habits of careful readers\",\"contentType\":1,\"cardType\":1}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedFeedIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/recommend/tag/list?tagId=3&tagName=Reading", "");
        assertTrue(String.valueOf(shown), shown instanceof TagListActivity);
        String tree = MainAppSupport.waitForText(shown, "Ten habits of careful readers");
        assertTrue(tree, tree.contains("\"Ten habits of careful readers\"") && tree.contains("\"35浏览\"")
                && tree.contains("\"8收藏\""));
    }
}
