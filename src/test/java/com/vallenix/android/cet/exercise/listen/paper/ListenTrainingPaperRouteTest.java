/*
 * Opens the listening training paper list by its route and checks the year tabs and the first
 * tab's papers. The canned server gives two labels, and it gives papers only for label 21, the
 * first of them.
 */
package com.vallenix.android.cet.exercise.listen.paper;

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
 * The cet_exercise table's listening training papers, opened by their route: each served year label
 * becomes a tab, and the first tab lists that label's served papers with their practice counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ListenTrainingPaperRouteTest {

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/cet4/labels")) {
                // The labels come as a bare JSON array, not wrapped in code, msg and data.
                return "[{\"id\":21,\"name\":\"Year 2024\"},{\"id\":22,\"name\":\"Year 2023\"}]";
            } else if (path.endsWith("/cet4/intensiveListen/papers") && "21".equals(url.queryParameter("label_id"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"paperId\":5,\"paperName\":\"June 2024 set one\","
                        + "\"audienceCount\":58,\"status\":0}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedLabelsAndPapersAreShown() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/listening/training/paper", "");
        assertTrue(String.valueOf(shown), shown instanceof ListenTrainingPaperActivity);
        // The wait covers the paper and both tab names, so the tabs and the first tab's list have
        // all been loaded.
        String tree = MainAppSupport.waitForText(shown, "June 2024 set one", "Year 2024", "Year 2023");
        // "58人练习过" is built from the paper's audienceCount of 58.
        assertTrue(tree, tree.contains("Year 2024") && tree.contains("Year 2023")
                && tree.contains("\"June 2024 set one\"") && tree.contains("\"58人练习过\""));
    }
}
