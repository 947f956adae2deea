/*
 * Opens the paper list by /cet4/paper/group against a stub that serves one page of two papers for
 * the papers call. The test then checks that both names and both difficulties are shown.
 */
package com.vallenix.android.ti.paperlist;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ti table's paper list, opened by its route: the first page of papers the server serves is shown
 * by name and difficulty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PapersGroupRouteTest {

    @Before
    public void serve() {
        // Bare JSON with pageInfo and list, not the code/msg wrapper; totalPage 1 means this
        // single page is all there is.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/cet4/papers")
                ? "{\"pageInfo\":{\"currentPage\":0,\"totalPage\":1,\"totalItem\":2,\"pageSize\":15},\"list\":["
                + "{\"id\":71,\"name\":\"2024年6月四级真题第一套\",\"status\":0,\"paperMeta\":{\"difficulty\":3.5}},"
                + "{\"id\":72,\"name\":\"2023年12月四级真题第二套\",\"status\":0,\"paperMeta\":{\"difficulty\":2.8}}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedPapersAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/paper/group", "");
        assertTrue(String.valueOf(shown), shown instanceof PapersGroupActivity);
        // Waits for the second paper's name; the assertion after it requires the first paper and
        // both difficulty texts as well.
        String tree = MainAppSupport.waitForText(shown, "2023年12月四级真题第二套");
        // Difficulty 3.5 is expected as "难度 3.5", with the served decimal kept.
        assertTrue(tree, tree.contains("2024年6月四级真题第一套") && tree.contains("2023年12月四级真题第二套")
                && tree.contains("难度 3.5") && tree.contains("难度 2.8"));
    }
}
