/*
 * Opens the English search solution route for material 9 against a stub server. It checks that the
 * material's two questions appear together with the shared material text, their stems, options and
 * solutions, the page total and the correct answers. The stub answers the solution id list,
 * questions, pure solutions, question meta and keypoints endpoints, and requested URLs are
 * collected so that failing assertions print them.
 */
package com.vallenix.android.module.kaoyan.english.exercise.browse;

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
 * The kaoyan English table's search result page, opened by its route with the found material's id:
 * the material's served questions are shown as one reading page (material, stems, options,
 * solutions) with each one's right answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnglishSearchSolutionRouteTest {
    /**
     * Holds full request URLs for failure messages; it is copy-on-write so the stub can add
     * entries from its own thread while the test reads them.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/kyyy12/solutions")) {
                // Ids 501 and 502, the questions the other endpoints then describe.
                return "[{\"id\":501},{\"id\":502}]";
            }
            if (path.endsWith("/android/kyyy12/questions")) {
                String material = "\"material\":{\"id\":9,\"content\":\"[p]The ancient town has a new bridge.[/p]\"}";
                // Both questions embed the same material 9. Choice "1" makes B correct for the
                // first question, and choice "0" makes A correct for the second.
                return "[{\"id\":501,\"type\":1,\"content\":\"[p]The word closest to ancient is[/p]\"," + material + ","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"modern\",\"old\",\"recent\",\"new\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"1\"}},"
                        + "{\"id\":502,\"type\":1,\"content\":\"[p]What does the town have?[/p]\"," + material + ","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"a bridge\",\"a port\",\"a wall\",\"a tower\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"0\"}}]";
            }
            if (path.endsWith("/android/kyyy12/pure/solutions")) {
                return "[{\"id\":501,\"solution\":\"[p]Ancient means very old.[/p]\"},{\"id\":502,\"solution\":\"[p]It has a new bridge.[/p]\"}]";
            }
            if (path.endsWith("/android/kyyy12/question/meta")) {
                return "[{\"id\":501,\"correctRatio\":40},{\"id\":502,\"correctRatio\":70}]";
            }
            if (path.endsWith("/solution/keypoints")) {
                // One empty keypoint list per question, so two lists here.
                return "[[],[]]";
            }
            // The fallback here is a bare {}, not a code and data wrapper.
            return path.endsWith("/collects") ? "[]" : "{}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void foundMaterialsSolutionsAreShown() throws Exception {
        Activity shown = MainAppSupport.start("/kyyy12/search/solution?materialId=9", "");
        assertTrue(String.valueOf(shown), shown instanceof EnglishSearchSolutionActivity);
        String tree = MainAppSupport.waitForText(shown, "Ancient means very old.",
                "#material_ubb \"The ancient town has a new bridge.\"", "UbbView \"The word closest to ancient is\"",
                "UbbView \"What does the town have?\"");
        // The total /2 matches the two ids served by the solution list.
        assertTrue(tree + asked, tree.contains("#question_index_bar_total \"/2\"")
                && tree.contains("#material_ubb \"The ancient town has a new bridge.\"")
                && tree.contains("UbbView \"The word closest to ancient is\"") && tree.contains("#option_content \"old\"")
                && tree.contains("StaticUbbView \"Ancient means very old.\"") && tree.contains("UbbView \"What does the town have?\"")
                && tree.contains("StaticUbbView \"It has a new bridge.\""));
        // A separate wait for 正确答案：B lets the answer lines appear later than the solutions checked
        // above; the A line belongs to the second question.
        tree = MainAppSupport.waitForText(shown, "正确答案：B");
        assertTrue(tree, tree.contains("#correct_answers \"正确答案：B\"") && tree.contains("#correct_answers \"正确答案：A\""));
    }
}
