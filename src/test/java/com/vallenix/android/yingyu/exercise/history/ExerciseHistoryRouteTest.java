/*
 * Serves one exercise page from the category-exercises path, opens the history route and waits for
 * that exercise's sheet name to be listed.
 */
package com.vallenix.android.yingyu.exercise.history;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The yingyu table's exercise history, opened by its route: a served exercise's name is listed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExerciseHistoryRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedExerciseIsListed() throws Exception {
        // The single item's name sits in its sheet object, and cursor -1 comes with the page. Any
        // other path gets null data.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/category-exercises")
                ? "{\"cursor\":-1,\"datas\":[{\"id\":11,\"status\":1,\"updatedTime\":1765000000000,"
                + "\"sheet\":{\"id\":5,\"name\":\"听力短对话专项\",\"type\":0}}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/yy4j/exercise/history", "");
        assertTrue(String.valueOf(shown), shown instanceof ExerciseHistoryActivity);
        // waitForText returns the view-tree text in which the name is then checked.
        String tree = MainAppSupport.waitForText(shown, "听力短对话专项");
        assertTrue(tree, tree.contains("听力短对话专项"));
    }
}
