package com.vallenix.android.module.ocr.answersheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.vallenix.android.module.ocr.base.CaptureActivity;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The answer-sheet reading (/ocr/answer/sheet): the sheet capture opens, its photo is uploaded, and the marked
 * answers the server read go back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AnswerSheetOcrRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void readAnswersAreHandedBack() throws Exception {
        MainAppSupport.serveRequests(request -> {
            asked.add(request.method() + " " + request.url().encodedPath());
            return request.url().encodedPath().endsWith("/android/answer_sheet_ocr")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"success\":true,\"answers\":{\"1\":[0],\"2\":[1,3]}}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity capture = MainAppSupport.start("/ocr/answer/sheet", "");
        assertTrue(String.valueOf(capture), capture instanceof CaptureActivity);
        AnswerSheetOcrRouter router = (AnswerSheetOcrRouter) MainAppSupport.started.get(0);

        File photo = File.createTempFile("sheet", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        shadowOf(router).receiveResult(capture.getIntent(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse(photo.getAbsolutePath())));
        MainAppSupport.waitForText(router, "\u0000");
        assertEquals(asked.toString(), "[POST /android/answer_sheet_ocr]", asked.toString());
        assertTrue(router.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(router).getResultCode());
        String answers = shadowOf(router).getResultIntent().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(answers, answers.contains("\"success\":true") && answers.contains("\"2\":[1,3]"));
    }
}
