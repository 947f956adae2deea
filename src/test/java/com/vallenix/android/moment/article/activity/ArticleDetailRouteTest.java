package com.vallenix.android.moment.article.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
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
 * recruitment announcement) opens in the article page, whose web view loads the article's page; an
 * announcement with global statistics shows the enroll button.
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
        Activity shown = open("\"category\":2");
        String loaded = null;
        for (int i = 0; i < 50 && loaded == null; i++) {
            LiveTestSupport.idleFor(100);
            ViewGroup web = (ViewGroup) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "article_web_view_container");
            loaded = web == null || web.getChildCount() == 0 ? null : shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl();
        }
        assertTrue("loaded " + loaded, loaded != null && loaded.startsWith("https://example.org/article/31.html"));
    }

    @Test
    public void announcementWithStatisticsShowsEnrollButton() throws Exception {
        Activity shown = open("\"category\":1,\"announcementArticleInfoRet\":{\"hasGlobalStatistic\":true}");
        View enroll = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "enroll");
        for (int i = 0; i < 50 && enroll.getVisibility() != View.VISIBLE; i++) {
            LiveTestSupport.idleFor(100);
        }
        assertEquals(MainAppSupport.describe(shown), View.VISIBLE, enroll.getVisibility());
    }

    /** Opens article 31 by its route, the server summing it up with the given fields. */
    private static Activity open(String fields) throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/article/summary") && "31".equals(url.queryParameter("id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":31,\"title\":\"申论热点\","
                + "\"contentURL\":\"https://example.org/article/31.html\"," + fields + "}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
        Activity shown = MainAppSupport.start("/moment/article/detail/31", "");
        assertTrue(String.valueOf(shown), shown instanceof ArticleDetailActivity);
        return shown;
    }
}
