package com.vallenix.android.cet.exercise.listen;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The cet_exercise table's caption training page, opened by class name with the route's string extras
 * (its /{tiCourse}/listening/training/caption route is the cetlisten table's, found first): the served
 * material's lines are listed under its title, and the hide button swaps them for the silent panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ListenTrainingCaptionTest {
    @Before
    public void serve() {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/cet4/materials")
                ? "[{\"id\":55,\"content\":\"\",\"accessories\":["
                        + "{\"type\":151,\"title\":\"Conversation Two\"},"
                        + "{\"type\":1003,\"lrcMetas\":["
                        + "{\"time\":\"00:01.00\",\"timeMs\":1000,\"lrcLine\":\"Where is the library?\"},"
                        + "{\"time\":\"00:03.00\",\"timeMs\":3000,\"lrcLine\":\"Just around the corner.\"}]}]}]"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedLinesListedAndHidden() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListenTrainingCaptionActivity.class)
                .putExtra("tiCourse", "cet4").putExtra("materialId", "55");
        ListenTrainingCaptionActivity shown = Robolectric.buildActivity(ListenTrainingCaptionActivity.class, intent).setup().get();
        String tree = MainAppSupport.waitForText(shown, "\"Conversation Two\"");
        assertTrue(tree, tree.contains("#title_bar_title \"Conversation Two\"") && shown.recyclerView.getAdapter().getItemCount() == 2
                && tree.contains("#line_en \"Where is the library?\""));
        // Captions shown: the silent panel is hidden, and the toggle is the page's own button, not the bottom bar's.
        assertTrue(tree, shown.binding.silentModePanel.getVisibility() == View.GONE
                && shown.binding.hideButton.getParent() == shown.binding.getRoot());
        shown.binding.hideButton.performClick();
        assertTrue(MainAppSupport.describe(shown), shown.recyclerView.getVisibility() == View.GONE
                && shown.binding.silentModePanel.getVisibility() == View.VISIBLE);
    }
}
