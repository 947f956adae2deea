package com.vallenix.android.cet.exercise.scan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Entering a writing answer, opened by "/{tiCourse}/write/answer" for a writing question: the page is titled for
 * writing, choosing the keyboard shows the editor, and confirming hands the typed text back for that question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScanWritngRouteTest {

    @Test
    public void typedAnswerIsHandedBack() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/write/answer?questionId=301&questionCategory=6", "");
        assertTrue(String.valueOf(shown), shown instanceof ScanWritngActivity);
        String tree = MainAppSupport.describe(shown);
        assertTrue(tree, tree.contains("#title_bar_title \"录入写作答案\""));

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "input_by_keyboard").performClick();
        ((EditText) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "input_edit")).setText("Reading opens the mind.");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "title_bar_right_text").performClick();
        Intent result = shadowOf(shown).getResultIntent();
        assertTrue(String.valueOf(result), shown.isFinishing() && result != null && result.getLongExtra("question.id", 0) == 301
                && "Reading opens the mind.".equals(result.getStringExtra("input.text")));
    }
}
