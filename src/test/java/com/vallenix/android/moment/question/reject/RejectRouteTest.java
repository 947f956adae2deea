package com.vallenix.android.moment.question.reject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The moment table's decline-a-question page, opened by its route for question 70: the reason picked and the
 * text typed are sent as the rejection of that question, and the page closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RejectRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void pickedReasonIsSent() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            sent.add(request.method() + " " + request.url().encodedPath() + " " + request.url().query());
            return "{\"code\":1,\"msg\":\"\",\"data\":true}";
        });

        Activity shown = MainAppSupport.start("/moment/question/reject/70", "");
        assertTrue(String.valueOf(shown), shown instanceof RejectActivity);
        RejectActivity page = (RejectActivity) shown;
        View row = find(shown.getWindow().getDecorView(), "涉及法规");
        assertTrue(MainAppSupport.describe(shown), row != null);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        page.editText.setText("涉及考试保密内容");
        page.submitView.performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.contains("POST /android/qa/reject questionId=70&reason=2"));
        assertTrue(shown.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
