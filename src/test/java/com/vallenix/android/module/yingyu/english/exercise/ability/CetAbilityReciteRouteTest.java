/*
 * Opens the recite-mode ability question route, clicks an option and checks the result. The
 * question's solution and the 解析 title must appear while the same activity stays shown. The serve
 * handler answers ability exercise 9 (with or without the id in the path), exercise 19 with one
 * question id, and the questions and pure solutions endpoints with question 101, which carries a
 * solution. find locates the option by its text so the click can go to its nearest clickable
 * ancestor.
 */
package com.vallenix.android.module.yingyu.english.exercise.ability;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cet English table's recite page (the ability question page in recite mode), opened by its route with the ability
 * and its exercise: a chosen option does not move on, the question's solution is shown in its place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetAbilityReciteRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // The route passes abilityId and exerciseId as query parameters, so the ability
            // exercise may be asked for without an id in the path; both forms get the same answer
            // naming exercise 19.
            if (path.endsWith("/android/cet4/ability/exercises/9") || path.endsWith("/android/cet4/ability/exercises")) {
                return "{\"abilityId\":3,\"abilityName\":\"Long reading\",\"exerciseId\":19}";
            }
            if (path.endsWith("/android/cet4/exercises/19")) {
                return "{\"id\":19,\"status\":0,\"sheet\":{\"id\":70,\"name\":\"Long reading\",\"questionIds\":[101]},\"userAnswers\":{}}";
            }
            if (path.endsWith("/android/cet4/questions") || path.endsWith("/android/cet4/pure/solutions")) {
                // This question carries a solution, and that is the text the click must bring up.
                return "[{\"id\":101,\"type\":1,\"content\":\"[p]The passage mainly talks about[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"rivers\",\"forests\",\"cities\",\"deserts\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"1\"},\"solution\":\"[p]It is about forests.[/p]\"}]";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void chosenOptionShowsTheSolution() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/recited/exercise/question?abilityId=3&exerciseId=9", "");
        assertTrue(String.valueOf(shown), shown instanceof CetAbilityReciteActivity);
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"forests\"");
        assertTrue(tree + asked, tree.contains("#cet_question_option_content \"forests\""));
        View option = find(shown.getWindow().getDecorView(), "forests");
        // The option text itself need not be clickable; climbing to the first clickable ancestor
        // clicks the whole option. If no ancestor is clickable, option ends as null and
        // performClick throws.
        while (option != null && !option.isClickable()) {
            option = (View) option.getParent();
        }
        option.performClick();
        tree = MainAppSupport.waitForText(shown, "StaticUbbView \"It is about forests.\"");
        // shown == MainAppSupport.shown() checks that choosing an option did not move to another
        // screen.
        assertTrue(tree + asked, tree.contains("StaticUbbView \"It is about forests.\"") && tree.contains("#title_view \"解析\"")
                && shown == MainAppSupport.shown());
    }

    /**
     * Depth-first search from view that returns the first match, or null if none. A match is a
     * TextView with exactly this text, or a view whose tree dump starts with its own class name,
     * then the option-content id and the quoted text.
     */
    private static View find(View view, String text) {
        // The second condition also matches option views that are not TextViews, using the same
        // dump format that the assertions read.
        if (view instanceof android.widget.TextView && String.valueOf(((android.widget.TextView) view).getText()).equals(text)
                || String.valueOf(LiveTestSupport.tree(view)).startsWith(view.getClass().getSimpleName() + " #cet_question_option_content \"" + text + "\"")) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
