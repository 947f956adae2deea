package com.vallenix.android.module.kaoyan.english.exercise.practice;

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
 * The kaoyan English table's favourite practice, opened by its route with the favourite question's
 * id: the served question is shown with its options under the given title, and its solution once a
 * choice is made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnglishFavoritePracticeRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/kyyy12/universal/solutions")) {
                return "{\"solutions\":[{\"id\":601,\"type\":1,\"content\":\"[p]The word closest to calm is[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"angry\",\"quiet\",\"loud\",\"wild\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"1\"},\"solution\":\"[p]Calm means quiet.[/p]\"}]}";
            }
            if (path.endsWith("/android/kyyy12/question/meta")) {
                return "[{\"id\":601,\"correctRatio\":45}]";
            }
            if (path.endsWith("/solution/keypoints")) {
                return "[[]]";
            }
            return path.endsWith("/collects") ? "[]" : "{}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void favouriteQuestionIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/kyyy12/question/favorite/practice?questionIds=601&title=Favourites", "");
        assertTrue(String.valueOf(shown), shown instanceof EnglishFavoritePracticeActivity);
        String tree = MainAppSupport.waitForText(shown, "The word closest to calm is");
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Favourites\"")
                && tree.contains("UbbView \"The word closest to calm is\"") && tree.contains("#cet_question_option_content \"quiet\""));

        // A listening choice is answered as soon as it is chosen: the solution replaces the options.
        View decor = shown.getWindow().getDecorView();
        ((ViewGroup) LiveTestSupport.findByIdName(decor, "cet_question_option").getParent().getParent()).getChildAt(1).performClick();
        tree = MainAppSupport.waitForText(shown, "正确答案：B");
        assertTrue(tree, tree.contains("StaticUbbView \"Calm means quiet.\"") && tree.contains("#correct_answers \"正确答案：B\""));
    }
}
