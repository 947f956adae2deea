package com.vallenix.android.cet.exercise.write;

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
 * The cet table's writing template page, opened by its route with a question id: the template served in the
 * question's solution is shown, and the view is recorded with the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WriteTemplateRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/cet4/pure/solutions")) {
                return "[{\"id\":101,\"solutionAccessories\":[{\"type\":181,\"label\":\"write_template\","
                        + "\"content\":\"[p]Dear editor, I am writing about the new park.[/p]\"}]}]";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedTemplateIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/new/write/template?questionId=101", "");
        assertTrue(String.valueOf(shown), shown instanceof WriteTemplateActivity);
        String tree = MainAppSupport.waitForText(shown, "Dear editor, I am writing about the new park.");
        // the view is recorded by a request of its own, sent from another io thread than the template's
        for (int i = 0; i < 30 && !asked.toString().contains("/cet4/write/sample?id=101"); i++) {
            Thread.sleep(100);
        }
        assertTrue(tree + asked, tree.contains("#writing_template_ubb \"Dear editor, I am writing about the new park.\"")
                && asked.toString().contains("/cet4/write/sample?id=101"));
    }
}
