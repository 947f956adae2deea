package com.vallenix.android.cet.exercise.write.input;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The cet writing input, opened by "/{tiCourse}/new/write/input" with a sheet, a question and the text typed so far:
 * the text is shown, and submitting creates an exercise on the sheet, sends the text as the question's writing answer
 * and submits that exercise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InputRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void typedEssayIsSentAsTheAnswerAndSubmitted() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            Buffer body = new Buffer();
            try {
                if (request.body() != null) {
                    request.body().writeTo(body);
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            sent.add(request.method() + " " + path + " " + request.url().query() + " " + body.readUtf8());
            return path.endsWith("/cet4/exercises") ? "{\"id\":900,\"status\":0}" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/cet4/new/write/input?sheetId=9&questionId=301&inputContent=Reading%20opens%20the%20mind", "");
        assertTrue(String.valueOf(shown), shown instanceof InputActivity);
        String tree = MainAppSupport.describe(shown);
        assertTrue(tree, tree.contains("\"Reading opens the mind\""));

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "bottomBarSubmit").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        String all = sent.toString();
        assertTrue(all, all.contains("POST /android/cet4/exercises ") && all.contains("sheetId=9") && all.contains("type=29")
                && all.contains("POST /android/cet4/async/exercises/900/incr") && all.contains("\"questionId\":301")
                && all.contains("Reading opens the mind") && all.contains("POST /android/cet4/async/exercises/900/submit"));
    }
}
