package com.vallenix.android.moment.search;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The moment table's search, opened by its route: a keyword typed and entered is searched on the
 * first tab (posts), and the post the server finds for it shows there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MomentSearchRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void enteredKeywordShowsServedPostUnderPostsTab() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/explore/search/list/v2")
                && "申论".equals(url.queryParameter("searchKey")) && "3".equals(url.queryParameter("searchType"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"type\":3,\"objectInfo\":{\"id\":9,\"contentType\":1,"
                + "\"content\":\"申论大作文的开头这样写\",\"userInfoRet\":{\"userId\":7,\"nickName\":\"小林\"}}}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/search", "");
        assertTrue(String.valueOf(shown), shown instanceof SearchActivity);
        SearchActivity page = (SearchActivity) shown;
        page.inputView.setText("申论");
        page.inputView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        String tree = MainAppSupport.waitForText(shown, "申论大作文的开头这样写");
        assertTrue(tree, tree.contains("申论大作文的开头这样写"));
    }
}
