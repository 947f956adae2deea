/*
 * Opens the section-tabs route for one section, with the same two-section listen meta as the
 * practice set. It checks that both tabs exist and that the asked section's page is selected. It
 * also checks that the title bar, the tabs and the pager are stacked without overlap.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.section.question;

import static org.junit.Assert.assertEquals;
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
 * The cet listening sections' question tabs, opened by their route for one section: a tab for each served section,
 * the asked section's tab shown, the pages under the tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SectionQuestionTabRouteTest {

    @Before
    public void serve() {
        // Section 31 is the first child and 32 the second, so their order sets the tab indexes.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/cet4/category/listen/meta")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"children\":["
                + "{\"id\":31,\"name\":\"News reports\",\"answerCount\":4,\"count\":25},"
                + "{\"id\":32,\"name\":\"Long conversations\",\"answerCount\":0,\"count\":18}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void askedSectionTabIsShown() throws Exception {
        // keyPointId=32 names the second child, so the expected page index is 1.
        Activity shown = MainAppSupport.start("/cet4/listen/composite/section/question/tab?keyPointId=32", "");
        assertTrue(String.valueOf(shown), shown instanceof SectionQuestionTabActivity);
        // Waiting on the quoted name means a view whose whole text is that name has been drawn.
        String tree = MainAppSupport.waitForText(shown, "\"Long conversations\"");
        assertTrue(tree, tree.contains("\"News reports\"") && tree.contains("\"Long conversations\""));
        View root = shown.getWindow().getDecorView();
        ViewPager pager = (ViewPager) LiveTestSupport.findByIdName(root, "viewPager");
        // Shows the asked id was mapped to its position in the served list.
        assertEquals(tree, 1, pager.getCurrentItem());
        // The title bar, the tabs under it and the pages under them: none laid over another.
        View toolBar = LiveTestSupport.findByIdName(root, "toolBar");
        View tabs = LiveTestSupport.findByIdName(root, "tabLayout");
        // Tabs must start at or below the title bar's bottom and have non-zero height. The pager
        // must start at or below the tabs' bottom.
        assertTrue(toolBar.getBottom() + " " + tabs.getTop() + " " + tabs.getBottom() + " " + pager.getTop(),
                tabs.getTop() >= toolBar.getBottom() && tabs.getBottom() > tabs.getTop() && pager.getTop() >= tabs.getBottom());
    }
}
