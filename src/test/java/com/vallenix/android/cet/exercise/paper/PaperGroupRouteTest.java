/*
 * Opens the past papers route and checks that the served year labels become tabs and the first
 * label's papers are listed. Each request's path and query are recorded, which lets the test
 * confirm the papers were asked for with the first label's id, 23. The papers answer does not
 * depend on the label.
 */
package com.vallenix.android.cet.exercise.paper;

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
 * The cet_exercise table's past papers, opened by their route: the served year labels become the tabs,
 * and the first label's papers are asked for by its id and listed with their titles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PaperGroupRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // The query is appended when present so that labelId is visible in the recorded
            // requests.
            asked.add(path + (url.query() == null ? "" : "?" + url.query()));
            if (path.endsWith("/labels")) {
                return "[{\"id\":23,\"name\":\"Year 2023\"},{\"id\":22,\"name\":\"Year 2022\"}]";
            }
            if (path.endsWith("/papers")) {
                // Papers are wrapped in a "list" object, unlike the labels' bare array.
                return "{\"list\":[{\"id\":9,\"name\":\"June set\",\"title\":\"June 2023\",\"subTitle\":\"Set one\"}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void yearTabsAndTheFirstYearsPapersAreShown() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/papers", "");
        assertTrue(String.valueOf(shown), shown instanceof PaperGroupActivity);
        // "June 2023-Set one" is the paper's title and subTitle joined by a hyphen.
        String tree = MainAppSupport.waitForText(shown, "June 2023-Set one");
        // labelId=23 shows that the papers request used the first served label.
        assertTrue(asked + tree, tree.contains("Year 2023") && tree.contains("Year 2022")
                && tree.contains("June 2023-Set one") && asked.toString().contains("labelId=23"));
    }
}
