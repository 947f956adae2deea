/*
 * Serves two of the user's courses and opens the downloaded group files route. It checks that only
 * the course with prefix yingyu gets a pager page. With one page, the tab strip is hidden.
 */
package com.vallenix.android.yingyu.found.cache;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The English app's downloaded group files, opened by its route: of the user's served courses only the English one
 * gets a page, and with one page left the course tabs are hidden.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetDownloadGroupFileListRouteTest {

    @Before
    public void serve() {
        // Two courses come back, with prefixes gwy and yingyu. The check below expects only the
        // second to be kept. Any other path gets null data.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/v3/courses/my")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"name\":\"公务员\",\"shortName\":\"公考\",\"prefix\":\"gwy\","
                + "\"status\":\"show\",\"statusInt\":1},{\"id\":2,\"name\":\"大学英语\",\"shortName\":\"英语\",\"prefix\":\"yingyu\","
                + "\"status\":\"show\",\"statusInt\":1}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void onlyTheEnglishCourseGetsAPage() throws Exception {
        Activity shown = MainAppSupport.start("/download/group/file", "");
        assertTrue(String.valueOf(shown), shown instanceof CetDownloadGroupFileListActivity);
        // Waiting for 英语 as a whole text means the pager and its title have been set up.
        String tree = MainAppSupport.waitForText(shown, "\"英语\"");
        View root = shown.getWindow().getDecorView();
        ViewPager pager = (ViewPager) LiveTestSupport.findByIdName(root, "view_pager");
        // The page title is the course shortName 英语, not its name 大学英语. With one page the tab
        // layout is GONE.
        assertTrue(tree, pager.getAdapter() != null && pager.getAdapter().getCount() == 1
                && "英语".contentEquals(pager.getAdapter().getPageTitle(0))
                && LiveTestSupport.findByIdName(root, "tab_layout").getVisibility() == View.GONE);
    }
}
