/*
 * Serves post 5 only to the post info call asking for postId 5, opens the detail route with that
 * id in its path, and waits for the post's text.
 */
package com.vallenix.android.moment.post.detail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's post detail, opened by its route: the post the server gives shows its text. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PostDetailRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedPostShowsItsContent() throws Exception {
        // Any other call, or a different postId, gets an empty list, so the text would never
        // appear.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/post/info") && "5".equals(url.queryParameter("postId"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":5,\"contentType\":1,\"content\":\"今天背完了申论范文\","
                + "\"userInfoRet\":{\"userId\":7,\"nickName\":\"小林\"}}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        // The post id is the last segment of the route path, not a query parameter. It must match
        // the 5 the responder expects.
        Activity shown = MainAppSupport.start("/moment/post/detail/5", "");
        assertTrue(String.valueOf(shown), shown instanceof PostDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "今天背完了申论范文");
        assertTrue(tree, tree.contains("今天背完了申论范文"));
    }
}
