/*
 * Opens the label paper list route with a filter and a percent-encoded label, against a responder
 * that records URLs and serves two papers for any path containing /papers. The first test checks
 * the title, the rows and the request. The second recreates the page, as a rotation does, and
 * checks that the download button still reacts on the new instance. @After restores the network
 * between the two tests.
 */
package com.vallenix.android.module.shenlun.papers.paperlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The shenlun table's label paper list, opened by its route with a label (as the label list opens it): the
 * label's name is the title and the papers served for the label are listed by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShenlunLabelPapersRouteTest {
    /**
     * Thread-safe list of every requested URL, read only for assertions and failure messages.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // Matching "/papers" anywhere covers the /shenlun/papers/v2 request that the first
            // test expects.
            if (url.encodedPath().contains("/papers")) {
                return "{\"list\":[{\"id\":31,\"name\":\"2024 national essay paper\"},{\"id\":32,\"name\":\"2023 provincial essay paper\"}],"
                        + "\"pageInfo\":{\"totalItem\":2,\"totalPage\":1,\"pageSize\":15}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void labelsPapersAreListed() throws Exception {
        // The label parameter is percent-encoded JSON. The assertions expect its id as labelId=3
        // in the request and its name as the page title.
        Activity shown = MainAppSupport.start("/shenlun/label/paper/list?filter=review&label=%7B%22id%22%3A3%2C%22name%22%3A%22National%20papers%22%7D", "");
        assertTrue(String.valueOf(shown), shown instanceof ShenlunLabelPapersActivity);
        String tree = MainAppSupport.waitForText(shown, "2023 provincial essay paper");
        // The request check shows that the filter is passed through and the label is sent by its
        // id alone, followed by further query parameters including toPage=0.
        assertTrue(tree + asked, tree.contains("#title \"National papers\"") && tree.contains("#text_title \"2024 national essay paper\"")
                && tree.contains("#text_title \"2023 provincial essay paper\"")
                && asked.stream().anyMatch(u -> u.contains("/shenlun/papers/v2?filter=review&labelId=3&") && u.contains("toPage=0")));
    }

    @Test
    public void rotatedPageDownloadButtonStillToggles() throws Exception {
        Activity shown = MainAppSupport.start("/shenlun/label/paper/list?filter=review&label=%7B%22id%22%3A3%2C%22name%22%3A%22National%20papers%22%7D", "");
        MainAppSupport.waitForText(shown, "2023 provincial essay paper");
        // The last controller on MainAppSupport's stack is taken as the page just opened, so that
        // it can be recreated.
        ActivityController<? extends Activity> page = MainAppSupport.stack.get(MainAppSupport.stack.size() - 1);
        // Recreating destroys the activity and builds a new instance, as a configuration change
        // would.
        page.recreate();
        // After recreate, the controller returns the new instance. The old reference from start
        // must not be used from here on.
        ShenlunLabelPapersActivity rotated = (ShenlunLabelPapersActivity) page.get();
        // The new instance loads its list again, so the test waits for the rows before touching
        // the button.
        MainAppSupport.waitForText(rotated, "2023 provincial essay paper");
        rotated.downloadBtn.performClick();
        // Expecting 完成 after one click shows that the recreated page's button is wired and changes
        // its label.
        assertEquals("完成", rotated.downloadBtn.getText().toString());
    }
}
