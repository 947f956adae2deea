/*
 * Drives the experience page from its route with a stubbed server. The info endpoint supplies the
 * title bar text and the list endpoint supplies one post. The test waits until both are rendered,
 * then checks the post text and that the create-post control is not shown.
 */
package com.vallenix.android.moment.topic.examexperience;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The moment table's exam-experience page, opened by its route as the discovery cards open it: under
 * the experience title the served experience posts are listed, and no new post can be started here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExamExperienceRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedExperiencesAreListed() throws Exception {
        // The info endpoint answers for any query, but the list endpoint returns the post only
        // when score is -1. Every other request gets null data, so only the request with score -1
        // can bring the post onto the page.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/experience/info")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":4,\"name\":\"备考经验\",\"postNum\":12}}"
                : url.encodedPath().endsWith("/android/experience/list") && "-1".equals(url.queryParameter("score"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"type\":3,\"objectInfo\":{\"id\":9,\"contentType\":1,"
                + "\"content\":\"上岸经验：先刷真题\",\"userInfoRet\":{\"userId\":7,\"nickName\":\"小林\"}}}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/moment/experience/detail?source=discovery", "");
        assertTrue(String.valueOf(shown), shown instanceof ExamExperienceActivity);
        String tree = MainAppSupport.waitForText(shown, "上岸经验：先刷真题", "#title_bar_title \"备考经验\"");
        // isShown is false when the view or any of its ancestors is not visible, so this check
        // holds whichever level of the layout hides the control.
        assertTrue(tree, tree.contains("#title_bar_title \"备考经验\"") && tree.contains("#content_view \"上岸经验：先刷真题\"")
                && !LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "create_post").isShown());
    }
}
