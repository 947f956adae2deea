package com.vallenix.android.module.yingyu.english.exercise.practice;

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
 * The cet English table's favourite practice, opened by its route with the favourite question's
 * id: the served question is shown with its options under the given title, and with its solution (the
 * page is read-only).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetEnglishFavoritePracticeRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/cet4/universal/solutions")) {
                return "{\"solutions\":[{\"id\":601,\"type\":1,\"content\":\"[p]The word closest to calm is[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"angry\",\"quiet\",\"loud\",\"wild\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"1\"},\"solution\":\"[p]Calm means quiet.[/p]\"}]}";
            }
            if (path.endsWith("/android/cet4/question/meta")) {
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
    public void favouriteQuestionIsShownWithItsSolution() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/question/favorite/practice?questionIds=601&title=Favourites", "");
        assertTrue(String.valueOf(shown), shown instanceof CetEnglishFavoritePracticeActivity);
        String tree = MainAppSupport.waitForText(shown, "Calm means quiet.");
        // Favourites are not answered again: the page shows the question, its options and the served solution at once.
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Favourites\"")
                && tree.contains("UbbView \"The word closest to calm is\"") && tree.contains("#cet_question_option_content \"quiet\"")
                && tree.contains("#title_view \"答案\"") && tree.contains("StaticUbbView \"Calm means quiet.\""));
    }
}
