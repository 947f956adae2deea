/*
 * Builds a bare activity holding a ScrollView page in Robolectric, attaches KeyboardUI keyboards
 * to that page and drives them through the popup window they show. Each test attaches a keyboard
 * and takes the most recent popup. It then clicks keys or presses back and checks the callback
 * results or the popup's state. page and latestPopup are the shared helpers, and both idle the
 * main looper so queued work has run before the next step.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.question.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The number-relationship blanks' keyboards: each key of the number keyboard hands its text (or its
 * id, for done and delete) to the blank; the candidates of the choice keyboard lie side by side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NumberKeyboardTest {

    /**
     * Minimal BaseActivity subclass that serves only as the host activity for the keyboards.
     */
    public static class Host extends BaseActivity {
    }

    @Test
    public void numberKeysTypeIntoTheBlank() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ScrollView page = page(host);
        List<String> typed = new ArrayList<>();
        // The callback records each clicked key's text, except the done key, which it tells apart
        // by view id and records as "done". It returns Unit.INSTANCE because the callback is a
        // Kotlin function.
        new KeyboardUI(host).attach(page, new Rect(), (key, view) -> {
            typed.add(view.getId() == R.id.key_done ? "done" : key);
            return Unit.INSTANCE;
        });
        // The keyboard view is read back from the latest popup, so attach must already have shown
        // a popup for this call to return one.
        View keyboard = latestPopup().getContentView();
        keyboard.findViewById(R.id.key_7).performClick();
        keyboard.findViewById(R.id.key_x).performClick();
        keyboard.findViewById(R.id.key_done).performClick();
        // Clicks are recorded in order, so the digit, the x key and done come back exactly as
        // pressed.
        assertEquals(List.of("7", "x", "done"), typed);
    }

    @Test
    public void choicesLieSideBySide() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ScrollView page = page(host);
        List<String> chosen = new ArrayList<>();
        // Two candidates are offered, and the callback records the text of each candidate chosen.
        new KeyboardUI(host).attachChoiceKeyboard(page, new Rect(), List.of("12", "15"), "12", "请选择", choice -> {
            chosen.add(choice);
            return Unit.INSTANCE;
        });
        View keyboard = latestPopup().getContentView();
        // The content view is measured at an exact 1080 px width and at most 2000 px height, then
        // laid out by hand. This gives its children real left positions to compare.
        keyboard.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        keyboard.layout(0, 0, 1080, keyboard.getMeasuredHeight());
        View container = keyboard.findViewById(R.id.keys_container);
        // The test treats children 1 and 2 of keys_container as the two candidates.
        View first = ((android.view.ViewGroup) container).getChildAt(1);
        View second = ((android.view.ViewGroup) container).getChildAt(2);
        // Different left edges mean the two candidates sit side by side. Two candidates stacked in
        // one column would share a left edge.
        assertNotEquals(first.getLeft(), second.getLeft());
        second.performClick();
        // Clicking the second candidate yields "15" and nothing else, so only the clicked
        // candidate is reported.
        assertEquals(List.of("15"), chosen);
    }

    @Test
    public void backPressDismissesTheKeyboard() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ScrollView page = page(host);
        new KeyboardUI(host).attach(page, new Rect(), (key, view) -> Unit.INSTANCE);
        PopupWindow popup = latestPopup();
        // The press goes to the activity's OnBackPressedDispatcher, not to the popup, and the
        // popup is expected to close in response.
        host.getOnBackPressedDispatcher().onBackPressed();
        // Advances the main looper by one second of virtual time, so a posted or delayed dismissal
        // has run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(popup.isShowing());
    }

    /**
     * Wraps the ScrollView in a FrameLayout that becomes the content view. It then idles the main
     * looper so queued view work has run before a keyboard is attached.
     */
    private static ScrollView page(Host host) {
        FrameLayout root = new FrameLayout(host);
        ScrollView page = new ScrollView(host);
        root.addView(page);
        host.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * Idles first so that a popup shown through a posted task is already up. It then returns the
     * most recent popup window Robolectric recorded for the application.
     */
    private static PopupWindow latestPopup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
