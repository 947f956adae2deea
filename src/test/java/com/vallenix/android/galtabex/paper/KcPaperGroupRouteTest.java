/*
 * Starts the cet4 kc paper list with a stub that serves two year labels and a paper only for the
 * 2023 label. It then checks for a 2023年 tab and for the paper's combined title. Request URLs are
 * collected in asked for the failure message.
 */
package com.vallenix.android.galtabex.paper;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The galtabex table's paper list, opened by its route: the served years become tabs, and the first
 * year's served papers are listed by title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KcPaperGroupRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/labels")) {
                // Labels come back as a bare array, not wrapped in a code/msg envelope.
                return "[{\"id\":2023,\"name\":\"2023年\"},{\"id\":2022,\"name\":\"2022年\"}]";
            }
            // Papers are chosen by the labelId query parameter. 2023 gets one paper and any other
            // label an empty list, so seeing the title proves the page asked for label 2023.
            if (path.endsWith("/papers") && "2023".equals(url.queryParameter("labelId"))) {
                return "{\"list\":[{\"id\":81,\"title\":\"2023年6月\",\"subTitle\":\"第一套\"}]}";
            }
            return path.endsWith("/papers") ? "{\"list\":[]}" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedPapersAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/kc/papers", "");
        assertTrue(String.valueOf(shown), shown instanceof KcPaperGroupActivity);
        String tree = MainAppSupport.waitForText(shown, "#paper_title");
        // The shown title is title and subTitle joined by a hyphen, so 2023年6月 and 第一套 give
        // 2023年6月-第一套.
        assertTrue(tree + asked, tree.contains("#titleView \"2023年\"") && tree.contains("#paper_title \"2023年6月-第一套\""));
    }
}
