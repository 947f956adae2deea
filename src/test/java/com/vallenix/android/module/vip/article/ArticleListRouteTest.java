package com.vallenix.android.module.vip.article;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The member article list, opened by "/member/article/list" with memberTypes: the page of member
 * articles is asked for under the displayLoc (sent as categoryId), and each audio article's name
 * and length (served in seconds) are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ArticleListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void audioArticlesAreListed() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/article/member/list")
                && "2".equals(url.queryParameter("categoryId"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"unread\":true,\"articleSummaryRet\":{\"id\":51,\"title\":\"晨读第一期\","
                + "\"cardType\":8,\"score\":100,\"issueTime\":1700000000000,\"audio\":{\"id\":61,\"name\":\"申论热点晨读\",\"duration\":125}}}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/member/article/list?memberTypes=%5B7%5D&displayLoc=2", "");
        assertTrue(String.valueOf(shown), shown instanceof ArticleListActivity);
        String tree = MainAppSupport.waitForText(shown, "申论热点晨读");
        assertTrue(tree, tree.contains("\"2:05\""));
    }
}
