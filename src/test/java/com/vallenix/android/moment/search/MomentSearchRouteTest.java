package com.vallenix.android.moment.search;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The moment table's search, opened by its route: a keyword typed and entered is searched on the
 * first tab (posts), and the post the server finds for it shows there; another tab chosen then
 * searches the same keyword (the articles tab shows the served article).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MomentSearchRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Before
    public void serve() {
        // The keyword's posts (search type 3) and articles (type 1).
        MainAppSupport.serve(url -> !url.encodedPath().endsWith("/explore/search/list/v2") || !"申论".equals(url.queryParameter("searchKey"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[]}"
                : "3".equals(url.queryParameter("searchType"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"type\":3,\"objectInfo\":{\"id\":9,\"contentType\":1,"
                + "\"content\":\"申论大作文的开头这样写\",\"userInfoRet\":{\"userId\":7,\"nickName\":\"小林\"}}}]}"
                : "1".equals(url.queryParameter("searchType"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"type\":1,\"objectInfo\":{\"id\":31,\"title\":\"申论材料怎么读\"}}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");
    }

    @Test
    public void enteredKeywordShowsServedPostUnderPostsTab() throws Exception {
        SearchActivity page = search("申论");
        String tree = MainAppSupport.waitForText(page, "申论大作文的开头这样写");
        assertTrue(tree, tree.contains("申论大作文的开头这样写"));
    }

    @Test
    public void otherTabSearchesTheSameKeyword() throws Exception {
        SearchActivity page = search("申论");
        page.binding.viewPager.setCurrentItem(1);
        String tree = MainAppSupport.waitForText(page, "申论材料怎么读");
        assertTrue(tree, tree.contains("申论材料怎么读"));
    }

    private static SearchActivity search(String keyword) throws Exception {
        Activity shown = MainAppSupport.start("/moment/search", "");
        assertTrue(String.valueOf(shown), shown instanceof SearchActivity);
        SearchActivity page = (SearchActivity) shown;
        page.inputView.setText(keyword);
        page.inputView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        return page;
    }
}
