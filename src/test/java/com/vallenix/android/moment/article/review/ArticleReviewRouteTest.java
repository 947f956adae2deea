/*
 * Robolectric test of the review list screen: a stub server answers only the first-page preview
 * request, and the test waits until both served titles appear in the view tree.
 */
package com.vallenix.android.moment.article.review;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The articles waiting for review, opened by "/moment/article/review": the first page of previews is asked
 * for from update time 0, and each served article's title is listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ArticleReviewRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void previewArticlesAreListed() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        // Every asked path and query is kept so a failed assertion shows what the screen
        // requested; previews are served only when updateTime is 0, so a first page asked from any
        // other time gets null data and lists no titles.
        MainAppSupport.serve(url -> {
            asked.add(url.encodedPath() + "?" + url.query());
            return url.encodedPath().endsWith("/android/article/preview/list") && "0".equals(url.queryParameter("updateTime"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":71,\"title\":\"待审文章：省考备考计划\",\"preface\":\"三个月复习安排\","
                    + "\"contentURL\":\"/article/71\",\"updateTime\":1700000000000},{\"id\":72,\"title\":\"待审文章：面试礼仪\","
                    + "\"contentURL\":\"/article/72\",\"updateTime\":1690000000000}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/moment/article/review", "");
        assertTrue(String.valueOf(shown), shown instanceof ArticleReviewActivity);
        // Waiting on the second title and then checking both confirms the whole served page was
        // listed, not just its first row.
        String tree = MainAppSupport.waitForText(shown, "待审文章：面试礼仪");
        assertTrue(tree + asked, tree.contains("待审文章：省考备考计划") && tree.contains("待审文章：面试礼仪"));
    }
}
