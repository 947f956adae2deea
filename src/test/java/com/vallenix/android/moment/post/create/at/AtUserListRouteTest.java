/*
 * Serves one recent contact on the first page of the mention list and opens the route. Once the
 * name is shown, the test climbs from the name view to its row and clicks it. It expects the
 * screen to finish with a result holding a UserInfo whose userId is 9.
 */
package com.vallenix.android.moment.post.create.at;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The moment table's @-mention picker, opened by its route: the served recent contact is listed, and picking it
 * closes the picker handing that user back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AtUserListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void pickedContactIsHandedBack() throws Exception {
        // Only offset 0 of the list gets the contact, under firstPartUsers. Any other call gets an
        // empty data object.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user/at/list") && "0".equals(url.queryParameter("offset"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"firstPartUsers\":[{\"fanNum\":5,\"postNum\":2,\"userInfoRet\":"
                + "{\"userId\":9,\"displayName\":\"备考的阿杰\"}}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":{}}");

        Activity shown = MainAppSupport.start("/moment/at/user", "");
        assertTrue(String.valueOf(shown), shown instanceof AtUserListActivity);
        String tree = MainAppSupport.waitForText(shown, "备考的阿杰");
        assertTrue(tree, tree.contains("备考的阿杰"));

        // Climbs from the first name view to the view directly under the RecyclerView, the row
        // item, whose click does the picking.
        View row = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "name");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The result is read right after the click with no idling, so the hand-back must happen
        // within the click itself.
        Intent result = shadowOf(shown).getResultIntent();
        assertTrue(String.valueOf(result), shown.isFinishing() && result != null
                && ((UserInfo) result.getSerializableExtra(UserInfo.class.getName())).getUserId() == 9);
    }
}
