package com.vallenix.android.im.search.chat;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chat table's chat search entry, opened by its route as the chat bar's search opens it: choosing
 * images opens the search page of that content type for the same chat, titled for images.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatSearchEntryRouteTest {

    @Before
    public void serve() {
        MainAppSupport.serve(url -> "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void imagesOpenTheImageSearchPage() throws Exception {
        Activity shown = MainAppSupport.start("/im/searchChat/u7", "");
        assertTrue(String.valueOf(shown), shown instanceof ChatSearchEntryActivity);
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "image").performClick();
        Activity page = MainAppSupport.follow("");
        String tree = MainAppSupport.describe(page);
        assertTrue(tree, page instanceof SearchPageActivity && tree.contains("#title_bar_title \"图片\"")
                && "/im/Image/searchChat/u7".equals(page.getIntent().getStringExtra("com.vallenix.android.router.url")));
    }
}
