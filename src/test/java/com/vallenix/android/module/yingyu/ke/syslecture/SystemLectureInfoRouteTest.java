package com.vallenix.android.module.yingyu.ke.syslecture;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;

/**
 * The cetke table's system-lecture introduction, opened by its route with the lecture's description
 * as the system lecture page opens it: the description is loaded into the page, its fixed-size
 * pictures set to the page's width.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SystemLectureInfoRouteTest {

    @Test
    public void descriptionIsLoadedFullWidth() throws Exception {
        String desc = "<p>四级全程班</p><p><img src=\"https://cdn.test/a.png\" width=\"640px\" height=\"320px\"/></p>";
        Activity shown = MainAppSupport.start("/system/lecture/info?lectureDescHtml=" + URLEncoder.encode(desc, "utf-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof SystemLectureInfoActivity);
        WebView page = (WebView) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "web_view");
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<body><p>四级全程班</p>") && html.contains("src=\"https://cdn.test/a.png\" width=\"100%\" ")
                && !html.contains("320px"));
    }
}
