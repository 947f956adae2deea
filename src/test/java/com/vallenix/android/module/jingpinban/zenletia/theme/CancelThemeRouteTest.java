package com.vallenix.android.module.jingpinban.zenletia.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * Cancelling a chosen lesson time, opened by "/jingpinban/lessonArrangement/cancelTheme": the task's interval
 * is cancelled at once, and the page closes reporting which theme reservation lost its time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CancelThemeRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void intervalIsCancelledAndThemeReported() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            if (request.url().encodedPath().endsWith("/user_lesson_arrangement_task/cancel_reservation_interval")) {
                Buffer body = new Buffer();
                try {
                    request.body().writeTo(body);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                sent.add(body.readUtf8());
                return "{\"code\":1,\"msg\":\"\",\"data\":true}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/jingpinban/lessonArrangement/cancelTheme?taskId=505&intervalId=902&themeReservationId=71", "");
        assertTrue(String.valueOf(shown), shown instanceof CancelThemeActivity);
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.size() == 1 && sent.get(0).contains("\"userTaskId\":505")
                && sent.get(0).contains("\"intervalId\":902"));
        assertTrue(shown.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
        assertEquals(71L, shadowOf(shown).getResultIntent().getLongExtra("canceled_theme_id", 0));
    }

    @Test
    public void refusedCancelReportsNoTheme() throws Exception {
        MainAppSupport.serveRequests(request -> request.url().encodedPath().endsWith("/user_lesson_arrangement_task/cancel_reservation_interval")
                ? "{\"code\":1,\"msg\":\"\",\"data\":false}" : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/lessonArrangement/cancelTheme?taskId=505&intervalId=902&themeReservationId=71", "");
        assertTrue(String.valueOf(shown), shown instanceof CancelThemeActivity);
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(shown.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(shown).getResultCode());
    }
}
