package com.vallenix.android.moment.post.create.at;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/explore/search/at/users")
                && "ajie".equals(url.queryParameter("searchKey")) && "0".equals(url.queryParameter("offset"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"secondPartUsers\":[{\"fanNum\":3,\"postNum\":1,\"userInfoRet\":"
                + "{\"userId\":12,\"displayName\":\"ajie上岸了\"}}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":{}}");

        Activity shown = MainAppSupport.start("/moment/at/search/user?keyword=ajie", "");
        assertTrue(String.valueOf(shown), shown instanceof AtSearchUserListActivity);
        String tree = MainAppSupport.waitForText(shown, "ajie上岸了");
        assertTrue(tree, tree.contains("\"ajie\"") && tree.contains("ajie上岸了"));
    }
}
