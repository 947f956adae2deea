/*
 * Binds a friend's invite code through the main screen's dialog and checks the reward. Once the
 * main screen shows one revival card, the invite input is opened directly, the code is typed into
 * the dialog's edit text and its confirm text is tapped. The test then waits until the menu button
 * is gone and requires two cards. find walks the dialog's views depth-first to reach widgets by
 * type and text.
 */
package com.zalbezo.app.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mylhyl.circledialog.CircleDialog;
import com.zalbezo.app.LiveTestSupport;
import com.zalbezo.app.R;
import com.zalbezo.app.common.LiveApp;
import com.zalbezo.server.LiveServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = LiveApp.class, sdk = 35)
public class InviteCodeTest {
    private LiveServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void bindingAFriendsCodeGivesARevivalCardAndHidesTheMenu() throws Exception {
        server = LiveTestSupport.useServer();
        LiveTestSupport.signIn(LiveServer.DEMO_TOKEN);
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final TextView hp = activity.findViewById(R.id.tvHP);
        LiveTestSupport.idleUntil(() -> "1".contentEquals(hp.getText()), 10000);

        activity.showInviteCodeInput();
        LiveTestSupport.idleFor(100);
        // The dialog fragment is found under CircleDialog's tag after a short idle lets the
        // fragment transaction run.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CircleDialog.TAG);
        ViewGroup content = (ViewGroup) dialog.getView();
        find(content, EditText.class, null).setText("F2F2F2");
        // The confirm button is matched by its exact text "确定".
        find(content, TextView.class, "确定").performClick();

        final View menu = activity.findViewById(R.id.btnMenu);
        // The menu's hiding marks the bind reply as handled; only then is the count checked, which
        // rises from 1 to 2.
        LiveTestSupport.idleUntil(() -> menu.getVisibility() == View.GONE, 10000);
        assertEquals("2", hp.getText().toString());
    }

    /**
     * Depth-first, it returns the first view of the given type whose text equals text, or the
     * first of that type when text is null, and null if none matches. The cast to TextView runs
     * only when text is non-null, so with text set the type must be TextView or a subclass.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
