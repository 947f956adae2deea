/*
 * One route test fills in the vacation setting form through its dialogs and checks the request
 * that is sent. The handler is installed inside the test rather than in a @Before, and answers the
 * types lookup with one type whose event type is 4 and every other request with true. The test
 * picks that type from the latest dialog, types a reason, confirms the action dialog and waits for
 * the POST.
 */
package com.vallenix.android.im.vacation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The chat table's vacation setting: a served type picked, a reason typed and the time confirmed sends that vacation. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VacationSettingRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void pickedVacationIsSent() throws Exception {
        MainAppSupport.serveRequests(request -> {
            // Only the path and two query values are kept, so the final check compares event_type
            // and reason rather than the whole URL.
            asked.add(request.method() + " " + request.url().encodedPath() + " type=" + request.url().queryParameter("event_type")
                    + " reason=" + request.url().queryParameter("reason"));
            return request.url().encodedPath().endsWith("/oa/user_vacation/vacation_types")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"teacherTimetableEventType\":4,\"vacationTypeName\":\"事假\","
                    + "\"desc\":\"请提前一天申请\",\"supportCreateByRepeat\":false}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":true}";
        });

        Activity shown = MainAppSupport.start("/im/vacation/setting", "");
        assertTrue(String.valueOf(shown), shown instanceof VacationSettingActivity);
        View root = shown.getWindow().getDecorView();
        // the type picker is wired, and "请选择" shown, only once the types have come
        MainAppSupport.waitForText(shown, "#vacation_type \"请选择\"");
        LiveTestSupport.findByIdName(root, "vacation_type").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The served type is found among the latest dialog's views by its exact text.
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "事假").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String tree = MainAppSupport.describe(shown);
        assertTrue(tree, tree.contains("请提前一天申请"));

        ((EditText) LiveTestSupport.findByIdName(root, "reason_input")).setText("家中有事");
        LiveTestSupport.findByIdName(root, "action_btn").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The action button raises a confirmation dialog, whose positive button is pressed to
        // send.
        LiveTestSupport.findByIdName(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "dialog_positive_btn").performClick();
        // Waits up to 5000 ms for any POST to be recorded.
        LiveTestSupport.idleUntil(() -> asked.stream().anyMatch(u -> u.startsWith("POST ")), 5000);
        assertTrue(String.valueOf(asked), asked.stream().anyMatch(u -> u.startsWith("POST ") && u.endsWith("/oa/user_vacation type=4 reason=家中有事")));
    }

    /**
     * Depth-first search from view for the first TextView whose text equals text exactly;
     * contentEquals compares against the CharSequence as is, and null comes back when nothing
     * matches.
     */
    private static View byText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
