/*
 * Opens the mkds solution route for jam 77 with province 0 and checks what MkdsSolutionAct shows:
 * the paper name, a total of one question, the stem, the first option and the solution. Each
 * request URL is recorded. The served callback answers the jam list, the sheet, the uni solutions
 * and the user answers. Collects gets an empty array, and every other path gets a null-data
 * success body.
 */
package com.vallenix.android.split.gwy.mkds.solution;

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
 * The split mkds table's solution page, opened by its route: the jam's running status gives the data
 * version, the sheet names the paper and its question, and the uni solutions give its options and solution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MkdsSolutionActRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // Unlike the union report test, this jam list answers any query.
            if (path.endsWith("/jams/v3/jamList")) {
                return "{\"jv\":1,\"dv\":5,\"lv\":1,\"running\":[{\"id\":77,\"pd\":3,\"s\":22}]}";
            }
            // The sheet and solution paths end in /77/0/5. These match the jam id 77, the
            // provinceId=0 of the route and the dv of 5 served above, so changing any of those
            // means changing both paths.
            if (path.endsWith("/jams/cdn/sheets/77/0/5")) {
                return "{\"id\":77,\"name\":\"第一次模考\",\"type\":1,\"questionIds\":[101]}";
            }
            if (path.endsWith("/jams/cdn/uni/solutions/77/0/5")) {
                return "{\"name\":\"第一次模考\",\"solutions\":[{\"id\":101,\"type\":1,"
                        + "\"content\":\"[p]Which city is the capital?[/p]\",\"accessories\":[{\"type\":101,"
                        + "\"options\":[\"Beijing\",\"Shanghai\",\"Tianjin\",\"Chongqing\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},"
                        + "\"solution\":\"[p]The capital is Beijing.[/p]\"}]}";
            }
            // The user's choice 1 differs from the correct choice 0 served above.
            if (path.endsWith("/jams/77/userAnswers")) {
                return "[{\"questionId\":101,\"answer\":{\"type\":201,\"choice\":\"1\"}}]";
            }
            // Collects gets an empty JSON array rather than the object body.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedSolutionIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/mkds/77/solution?provinceId=0", "");
        assertTrue(String.valueOf(shown), shown instanceof MkdsSolutionAct);
        String tree = MainAppSupport.waitForText(shown, "\"The capital is Beijing.\"");
        // The title and the "/1" total follow from the sheet's name and its single question id.
        // The stem and solution are expected without the [p] tags the served content wraps them
        // in.
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"第一次模考\"")
                && tree.contains("#question_index_bar_total \"/1\"") && tree.contains("UbbView \"Which city is the capital?\"")
                && tree.contains("#cet_question_option_content \"Beijing\"") && tree.contains("StaticUbbView \"The capital is Beijing.\""));
    }
}
