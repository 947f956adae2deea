/*
 * Checks that the sale center route opens JPBSaleCenterActivity and makes a tab of each sale
 * guide. The stub answers the guide center detail only when biz_name is primelecture and id is 58,
 * the route's saleGuideId. It serves two guides and records every URL. The test waits for the
 * second guide's title and asserts that both titles appear.
 */
package com.vallenix.android.module.jingpinban.buy;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The class sale center, opened by "/jingpinban/buy" with a sale guide id: the "primelecture" guide
 * center is asked for by that id, and each of its sale guides gets a tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JPBSaleCenterRouteTest {
    /**
     * JUnit builds a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void guidesOfTheCenterAreTabs() throws Exception {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // A request missing either parameter gets null data, so no tab titles would appear.
            return url.encodedPath().endsWith("/v3/guide_centers/detail")
                    && "primelecture".equals(url.queryParameter("biz_name")) && "58".equals(url.queryParameter("id"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"saleGuides\":[{\"id\":1,\"title\":\"行测精品班\",\"selected\":true},"
                    + "{\"id\":2,\"title\":\"申论精品班\"}]}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/jingpinban/buy?saleGuideId=58&tiCourse=xingce", "");
        assertTrue(String.valueOf(shown), shown instanceof JPBSaleCenterActivity);
        String tree = MainAppSupport.waitForText(shown, "申论精品班");
        // The recorded URLs in the failure message show what the page asked for if a title is
        // missing.
        assertTrue(tree + asked, tree.contains("\"行测精品班\"") && tree.contains("\"申论精品班\""));
    }
}
