/*
 * Opens the solution browser with question ids and checks both a served question and a refused id
 * list. The stub serves question 101's content, options and solution on the auth solutions path,
 * an empty array on collects paths and a code-1 null-data envelope elsewhere, recording each URL.
 * The first run must request format=ubb, questionIds=101 and type=10; the second passes "101,a"
 * and may only produce a toast carrying the invalid-id message, with no solutions request.
 */
package com.vallenix.android.exercise.objective.browsersolution.routers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Toast;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The question table's solution browser, opened by its route with question ids: each question is shown with its
 * options and the solution served for it; an id list that does not parse is refused with a toast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SolutionsRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // The auth variant of universal solutions is what this route asks for, unlike the
            // quick-ask route.
            if (path.endsWith("/android/xingce/universal/auth/solutions")) {
                return "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"[p]Which city is the capital?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Beijing\",\"Shanghai\",\"Tianjin\",\"Chongqing\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},\"solution\":\"[p]The capital is Beijing.[/p]\"}]}";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedSolutionsAreShownAndBadIdsRefused() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/solutions?questionIds=101", "");
        assertTrue(String.valueOf(shown), shown instanceof SolutionsActivity);
        String tree = MainAppSupport.waitForText(shown, "StaticUbbView \"The capital is Beijing.\"");
        // The first option "Beijing" must appear under the option content id, and type=10 must
        // follow the ids in the query.
        assertTrue(tree + asked, tree.contains("UbbView \"Which city is the capital?\"")
                && tree.contains("#cet_question_option_content \"Beijing\"") && tree.contains("StaticUbbView \"The capital is Beijing.\"")
                && asked.toString().contains("/universal/auth/solutions?format=ubb&questionIds=101&type=10"));

        // One id that is no number voids the whole list: a toast, and no solutions are asked for.
        asked.clear();
        // Toasts from the first run are cleared so only the refusal is inspected.
        ShadowToast.reset();
        // "a" is not a number, so the whole list is refused even though 101 alone would parse.
        MainAppSupport.start("/xingce/solutions?questionIds=101,a", "");
        StringBuilder toasts = new StringBuilder();
        // Each toast the shadow application recorded is rendered to tree text so its message view
        // can be matched by id.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            toasts.append(LiveTestSupport.tree(toast.getView()));
        }
        // Any "solutions?" in asked means a solutions request went out, which would break the rule
        // that a bad list sends none.
        assertTrue(toasts + " " + asked, toasts.toString().contains("#message \"无效的题目id\"") && !asked.toString().contains("solutions?"));
    }
}
