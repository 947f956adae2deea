package com.vallenix.android.moment.question.replier.tag;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.moment.question.replier.all.AllReplierListActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The moment table's repliers of one tag, opened by its route as the replier list opens it (a served
 * tag tapped): the tag's name is the title and the repliers served for that tag's type are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TagReplierListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void tappedTagListsItsRepliers() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/qa/replier/tag/list")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":2,\"name\":\"申论批改\",\"picUrl\":\"https://cdn.test/t2.png\"}]}"
                : url.encodedPath().endsWith("/qa/replier/list") && "2".equals(url.queryParameter("type"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"userId\":8,\"displayName\":\"李老师\",\"price\":19.9,\"score\":3}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity all = MainAppSupport.start("/moment/replier/list/all", "");
        assertTrue(String.valueOf(all), all instanceof AllReplierListActivity);
        // the layout holds a bare View #tag_pic; the clickable tag image comes with the tags answer
        MainAppSupport.waitForText(all, "ImageView #tag_pic");
        LiveTestSupport.findByIdName(all.getWindow().getDecorView(), "tag_pic").performClick();
        Activity shown = MainAppSupport.follow("");
        assertTrue(String.valueOf(shown), shown instanceof TagReplierListActivity);
        String tree = MainAppSupport.waitForText(shown, "李老师");
        assertTrue(tree, tree.contains("#title_bar_title \"申论批改\"") && tree.contains("李老师") && tree.contains("￥19.9提问"));
    }
}
