/*
 * Opens classroom exercise 83 with notLegacy=true and checks that the ExerciseBar in the window
 * holds a text view with the video label. It first waits until that label appears anywhere in the
 * tree. It then searches the decor view depth-first for the first ExerciseBar, and searches only
 * inside that bar for a TextView with exactly that text. A label elsewhere on the page therefore
 * does not pass.
 */
package com.vallenix.android.split.gwy.question.exercise.ketang;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A classroom exercise (the new page, notLegacy) and its bar (ExerciseComponents2 binds it through ActionBarSubmitFactory's ExerciseBarBinder2):
 * once the pager is bound, the bar's leading container holds the "视频" (video) button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KeTangVideoButtonTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void exerciseBarShowsVideoButton() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/android/xingce/exercises/83")) {
                return "{\"id\":83,\"status\":0,\"userAnswers\":{},\"sheet\":{\"id\":6,\"name\":\"课堂练习\",\"time\":600,"
                        + "\"questionIds\":[111],\"chapters\":[{\"name\":\"课堂小测\",\"questionCount\":1}]}}";
            }
            // This page is served the solutions path, matched by path alone with no query check.
            if (path.endsWith("/android/xingce/universal/solutions")) {
                return "{\"solutions\":[{\"id\":111,\"type\":1,\"content\":\"[p]Which gas do plants take in?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Carbon dioxide\",\"Oxygen\"]}]}]}";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/ketang/xingce/exercise/83?notLegacy=true", "");
        // The tree text only shows the label exists somewhere; the bar lookup below ties it to the
        // bar itself.
        String tree = MainAppSupport.waitForText(shown, "\"视频\"");
        ExerciseBar bar = find(shown.getWindow().getDecorView(), ExerciseBar.class);
        // Fails when no ExerciseBar is found, as well as when the bar lacks the label.
        assertTrue(tree, bar != null && hasText(bar, "视频"));
    }

    /**
     * Depth-first: returns true at the first TextView whose text equals the given string exactly.
     * contentEquals compares characters, so a styled CharSequence still matches. Returns false for
     * any leaf that is not a matching TextView.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first view in pre-order, starting with the given view itself, that is an
     * instance of the type, subclasses included; returns null when none is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
