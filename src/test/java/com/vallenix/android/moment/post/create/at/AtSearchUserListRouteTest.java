/*
 * Fakes the mention search for keyword "ajie" and opens the route. The first test checks that the
 * keyword shows in the search bar and the matched user is listed. The second serves a full page of
 * 20 users and scrolls to its end. It checks that the next request uses offset 20, the count of
 * users, rather than 21, the count of list rows including the header.
 */
package com.vallenix.android.moment.post.create.at;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The @-mention search, opened by "/moment/at/search/user" with a keyword: the users matching that keyword are
 * asked for from offset 0, and the served friend is listed under the keyword in the search bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AtSearchUserListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void usersMatchingTheKeywordAreListed() throws Exception {
        // Data is served only when both the keyword and offset 0 match. Anything else gets an
        // empty data object, so no user would be listed.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/explore/search/at/users")
                && "ajie".equals(url.queryParameter("searchKey")) && "0".equals(url.queryParameter("offset"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"secondPartUsers\":[{\"fanNum\":3,\"postNum\":1,\"userInfoRet\":"
                + "{\"userId\":12,\"displayName\":\"ajie上岸了\"}}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":{}}");

        Activity shown = MainAppSupport.start("/moment/at/search/user?keyword=ajie", "");
        assertTrue(String.valueOf(shown), shown instanceof AtSearchUserListActivity);
        String tree = MainAppSupport.waitForText(shown, "ajie上岸了");
        // The quoted "ajie" matches the search bar's text exactly, apart from the longer user
        // name.
        assertTrue(tree, tree.contains("\"ajie\"") && tree.contains("ajie上岸了"));
    }

    @Test
    public void nextPageStartsAfterTheUsersShownNotTheHeader() throws Exception {
        // Twenty users, ids 1 to 20, built as one comma-joined JSON fragment with no trailing
        // comma.
        StringBuilder users = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            users.append(i > 1 ? "," : "").append("{\"userInfoRet\":{\"userId\":").append(i).append(",\"displayName\":\"用户").append(i).append("\"}}");
        }
        List<String> offsets = new CopyOnWriteArrayList<>();
        MainAppSupport.serve(url -> {
            if (!url.encodedPath().endsWith("/explore/search/at/users")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{}}";
            }
            // Each request's offset is recorded in order, so the test can check both the values
            // and how many pages were asked.
            offsets.add(url.queryParameter("offset"));
            // The first page is the "全部用户" header and 20 users; the 21st user is served from offset 20.
            return "{\"code\":1,\"msg\":\"\",\"data\":{\"secondPartUsers\":[" + ("0".equals(url.queryParameter("offset")) ? users.toString()
                    : "20".equals(url.queryParameter("offset")) ? "{\"userInfoRet\":{\"userId\":21,\"displayName\":\"第21位用户\"}}" : "") + "]}}";
        });

        Activity shown = MainAppSupport.start("/moment/at/search/user?keyword=ajie", "");
        MainAppSupport.waitForText(shown, "用户1");
        RecyclerView list = (RecyclerView) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "list_view");
        // Scrolling to the last item, which is the header plus 20 users, is what makes the list
        // ask for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        String tree = MainAppSupport.waitForText(shown, "第21位用户");
        // Exactly two requests are expected: "0" then "20". A repeated or extra page call would
        // fail the equality.
        assertTrue(offsets + tree, offsets.equals(Arrays.asList("0", "20")) && tree.contains("第21位用户"));
    }
}
