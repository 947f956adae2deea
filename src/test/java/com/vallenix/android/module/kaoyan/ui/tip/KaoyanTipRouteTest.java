package com.vallenix.android.module.kaoyan.ui.tip;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import unnamed.ApiRequest;
import unnamed.Router;

/**
 * The kaoyanbaseui table's tips page, opened by its route with its pages: the title and a tab per
 * page are shown, on the page of the default index.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KaoyanTipRouteTest {

    @Test
    public void tipPagesAreShownAsTabs() throws Exception {
        TipParam tips = new TipParam("words", "背单词窍门", "home", 1,
                Arrays.asList(new PageParam("记忆曲线", 0), new PageParam("词根词缀", 0)));
        MainAppSupport.started.clear();
        Router.getInstance().open(RuntimeEnvironment.getApplication(),
                new ApiRequest.Builder().setUrl("/kaoyan/base/tip").putParam("tipParam", tips).build());
        Activity shown = MainAppSupport.follow("");
        assertTrue(String.valueOf(shown), shown instanceof TipActivity && !shown.isFinishing());
        String tree = MainAppSupport.waitForText(shown, "词根词缀");
        assertTrue(tree, tree.contains("\"背单词窍门\"") && tree.contains("\"记忆曲线\"") && tree.contains("\"词根词缀\""));
        // The page of the default index is the one shown.
        ViewPager2 pages = (ViewPager2) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "view_pager");
        assertTrue(tree, pages.getCurrentItem() == 1);
    }
}
