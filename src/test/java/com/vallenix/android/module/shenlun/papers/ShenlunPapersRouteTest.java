/*
 * Opens the paper group route against a responder that records each full URL. The responder serves
 * two papers for the recommend path and null data elsewhere. The test waits for the second paper
 * name, checks both names, and checks that the recommend request asked for the first page. @After
 * restores the network.
 */
package com.vallenix.android.module.shenlun.papers;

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
 * The shenlun table's paper group, opened by its route: the recommended tab asks for the recommended
 * papers from page 0 and lists each served paper by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShenlunPapersRouteTest {
    /**
     * Holds every requested URL with its query, so the toPage check below can inspect query
     * parameters.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // The recommend list comes back without the code/msg envelope. It holds two papers and
            // one page in pageInfo, so there is no further page to fetch.
            if (url.encodedPath().endsWith("/papers/recommend")) {
                return "{\"list\":[{\"id\":31,\"name\":\"2024 national essay paper\"},{\"id\":32,\"name\":\"2023 provincial essay paper\"}],"
                        + "\"pageInfo\":{\"totalItem\":2,\"totalPage\":1,\"pageSize\":15}}";
            }
            // Other requests get a success envelope with null data.
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void recommendedPapersAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/shenlun/paper/group", "");
        assertTrue(String.valueOf(shown), shown instanceof ShenlunPapersActivity);
        // Waits for the second paper, the last one served, so both rows are bound before the
        // check.
        String tree = MainAppSupport.waitForText(shown, "2023 provincial essay paper");
        // The "?" in the match makes sure the recommend request carried a query string, and
        // toPage=0 shows that it asked for the first page.
        assertTrue(tree + asked, tree.contains("\"2024 national essay paper\"") && tree.contains("\"2023 provincial essay paper\"")
                && asked.stream().anyMatch(u -> u.contains("/papers/recommend?") && u.contains("toPage=0")));
    }
}
