package com.vallenix.android.ti.smartpaper;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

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
 * The template paper's guide, opened by its route: the year range the user picks goes into the template exercise
 * made when the user goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TemplatePracticeGuideRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            asked.add(request.method() + " " + request.url());
            return request.url().encodedPath().endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void pickedYearRangeMakesTheExercise() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/smartpaper/guide", "");
        assertTrue(String.valueOf(shown), shown instanceof TemplatePracticeGuideActivity);
        View root = shown.getWindow().getDecorView();
        LiveTestSupport.findByIdName(root, "year_5").performClick();
        assertTrue(MainAppSupport.describe(shown), LiveTestSupport.findByIdName(root, "year_5").isSelected()
                && !LiveTestSupport.findByIdName(root, "no_year").isSelected());
        LiveTestSupport.findByIdName(root, "text_next").performClick();
        MainAppSupport.follow("");
        MainAppSupport.waitForText(MainAppSupport.shown(), "\u0000");
        assertTrue(String.valueOf(asked), asked.stream().anyMatch(u -> u.startsWith("POST ")
                && u.contains("/android/xingce/exercises?") && u.contains("type=2") && u.contains("yearScope=5")));
    }
}
