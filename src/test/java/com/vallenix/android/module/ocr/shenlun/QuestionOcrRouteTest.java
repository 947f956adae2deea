package com.vallenix.android.module.ocr.shenlun;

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
 * A question's answer by photo (/{tiCourse}/ocr/question/{questionId}): the capture screen opens, its photo is sent
 * for recognition of that question, and the recognized text goes back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QuestionOcrRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void photoIsRecognizedAndTextHandedBack() throws Exception {
        MainAppSupport.serveRequests(request -> {
            asked.add(request.method() + " " + request.url());
            return request.url().encodedPath().endsWith("/android/shenlun/ocr/question/5")
                    ? "{\"status\":0,\"text\":\"材料一指出基层治理的关键\",\"waitTimeInSeconds\":0}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity capture = MainAppSupport.start("/shenlun/ocr/question/5?extraExerciseId=9", "");
        assertTrue(String.valueOf(capture), capture instanceof CaptureActivity);
        QuestionOcrRouter router = (QuestionOcrRouter) MainAppSupport.started.get(0);

        File photo = File.createTempFile("answer", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        shadowOf(router).receiveResult(capture.getIntent(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse(photo.getAbsolutePath())));
        MainAppSupport.waitForText(router, "\u0000");
        assertTrue(asked.toString(), asked.size() == 1 && asked.get(0).startsWith("POST ")
                && asked.get(0).contains("/android/shenlun/ocr/question/5?exerciseId=9&jamId=0"));
        assertTrue(router.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(router).getResultCode());
        assertEquals("材料一指出基层治理的关键", shadowOf(router).getResultIntent().getStringExtra("recognition_result"));
    }
}
