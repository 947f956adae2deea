package com.vallenix.android.moment.article.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The moment table's article detail, opened by its route: the article the server sums up (not a
 * recruitment announcement) opens in the article page, whose web view loads the article's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ArticleDetailRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedArticleLoadsItsPage() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/article/summary") && "31".equals(url.queryParameter("id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":31,\"title\":\"申论热点\",\"category\":2,"
                + "\"contentURL\":\"https://example.org/article/31.html\"}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/moment/article/detail/31", "");
        assertTrue(String.valueOf(shown), shown instanceof ArticleDetailActivity);
        String loaded = null;
        for (int i = 0; i < 50 && loaded == null; i++) {
            LiveTestSupport.idleFor(100);
            ViewGroup web = (ViewGroup) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "article_web_view_container");
            loaded = web == null || web.getChildCount() == 0 ? null : shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl();
        }
        assertTrue("loaded " + loaded, loaded != null && loaded.startsWith("https://example.org/article/31.html"));
    }
}
