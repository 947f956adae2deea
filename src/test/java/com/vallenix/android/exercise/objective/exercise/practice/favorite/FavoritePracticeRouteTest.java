package com.vallenix.android.exercise.objective.exercise.practice.favorite;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
 * The question table's favourite-question practice, opened by its route with the question ids: the question is shown,
 * and choosing an option turns the page to the served solution (the answer stays on the device).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FavoritePracticeRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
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
    public void choosingAnOptionShowsTheSolution() throws Exception {
        unnamed.Logs.logger = (org.slf4j.Logger) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{org.slf4j.Logger.class}, (p, m, a) -> {
            if (a != null) { for (Object o : a) { System.out.println("LOG " + m.getName() + " " + o); if (o instanceof Throwable) ((Throwable) o).printStackTrace(System.out); } }
            return m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == String.class ? "x" : null;
        });
        Activity shown = MainAppSupport.start("/xingce/question/favorite/practice?questionIds=101&title=Favourite%20questions", "");
        assertTrue(String.valueOf(shown), shown instanceof FavoritePracticeActivity);
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"Tianjin\"");
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Favourite questions\"")
                && tree.contains("UbbView \"Which city is the capital?\"") && !tree.contains("The capital is Beijing."));

        ((ViewGroup) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "cet_question_option").getParent().getParent())
                .getChildAt(2).performClick();
        tree = MainAppSupport.waitForText(shown, "StaticUbbView \"The capital is Beijing.\"");
        assertTrue(tree + asked, tree.contains("StaticUbbView \"The capital is Beijing.\""));
    }
}
