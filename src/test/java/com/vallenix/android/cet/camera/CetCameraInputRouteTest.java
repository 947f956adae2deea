/*
 * Two tests drive the camera input route by answering its activity results by hand: the guide
 * button starts the camera for result (code 10011), its result with a picture path starts the crop
 * (code 10012), and the crop result sends the picture for recognition. The activity then finishes
 * with the recognized text in its result intent. The second test fails the first recognition and
 * checks that a retake follows and its text is handed back. Both point the camera and crop results
 * at one small temporary JPEG.
 */
package com.vallenix.android.cet.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Photographing a cet writing answer, opened by "/{tiCourse}/camera/input" for a question: the first time a guide
 * shows before the camera, the cropped picture is sent to recognition with the question's id, and the recognized
 * text is handed back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetCameraInputRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void recognizedTextIsHandedBack() throws Exception {
        // Thread-safe because requests are recorded in the serve callback, which may run off the
        // test thread.
        List<String> sent = new CopyOnWriteArrayList<>();
        // Records each request's path and body; the body is read only when there is one.
        MainAppSupport.serveRequests(request -> {
            okio.Buffer body = new okio.Buffer();
            try {
                if (request.body() != null) {
                    request.body().writeTo(body);
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            // The recognize request's multipart body is expected to hold a part named qid carrying
            // the question id 301.
            sent.add(request.url().encodedPath() + " " + body.readUtf8());
            return request.url().encodedPath().endsWith("/android/ocr/recognize")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"text\":\"Reading opens the mind.\"}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        // A 40 by 40 JPEG written to a temporary file stands for both the photo and the cropped
        // picture.
        File picture = File.createTempFile("answer", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        Activity shown = MainAppSupport.start("/cet4/camera/input?questionId=301", "");
        assertTrue(String.valueOf(shown), shown instanceof CetCameraInputActivity);
        // On a first run the guide shows, and its button starts the camera for a result.
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "guide_btn").performClick();
        ShadowActivity.IntentForResult camera = shadowOf(shown).getNextStartedActivityForResult();
        assertTrue(String.valueOf(camera), camera != null && camera.requestCode == 10011);
        // receiveResult delivers RESULT_OK with the picture's path under pic.path, as the camera
        // would.
        shadowOf(shown).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("pic.path", picture.getPath()));
        ShadowActivity.IntentForResult crop = shadowOf(shown).getNextStartedActivityForResult();
        assertTrue(String.valueOf(crop), crop != null && crop.requestCode == 10012);
        // The crop result carries the same path, which leads to the upload.
        shadowOf(shown).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("pic.path", picture.getPath()));

        // Polls up to 50 times, 100 ms apart, idling the main looper, until the activity finishes
        // after recognition.
        for (int i = 0; i < 50 && !shown.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // Exactly one request overall, so no call other than recognition is made on this path.
        assertTrue(sent.toString(), sent.size() == 1 && sent.get(0).contains("name=\"qid\"") && sent.get(0).contains("301"));
        assertTrue(shown.isFinishing());
        assertEquals("Reading opens the mind.", shadowOf(shown).getResultIntent().getStringExtra("key.recognition.result"));
    }

    @Test
    public void retakeAfterAFailedRecognitionHandsBackTheText() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        // Counts only recognize calls: the first gets code 0 with a message, the second a success
        // with text.
        MainAppSupport.serve(url -> {
            if (!url.encodedPath().endsWith("/android/ocr/recognize")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":null}";
            }
            sent.add(url.encodedPath());
            return sent.size() == 1 ? "{\"code\":0,\"msg\":\"Too dark\",\"data\":null}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":{\"text\":\"Reading opens the mind.\"}}";
        });
        File picture = File.createTempFile("answer", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        Activity shown = MainAppSupport.start("/cet4/camera/input?questionId=301", "");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "guide_btn").performClick();
        // Each of the two rounds waits for the camera request, then answers both camera and crop.
        for (int attempt = 0; attempt < 2; attempt++) {
            // The failed first attempt opens the camera again a second after its toast.
            ShadowActivity.IntentForResult camera = null;
            // idleFor moves the looper clock 100 ms per pass, so work posted about a second later
            // runs within about ten passes; a plain idle would not move the clock.
            for (int i = 0; i < 50 && camera == null; i++) {
                Thread.sleep(100);
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                camera = shadowOf(shown).getNextStartedActivityForResult();
            }
            assertTrue(sent.toString(), camera != null && camera.requestCode == 10011);
            shadowOf(shown).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("pic.path", picture.getPath()));
            ShadowActivity.IntentForResult crop = shadowOf(shown).getNextStartedActivityForResult();
            shadowOf(shown).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("pic.path", picture.getPath()));
        }
        for (int i = 0; i < 50 && !shown.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // Two recognize calls, the activity finishing, and upload_preview visible after the
        // retake.
        assertTrue(sent.toString(), sent.size() == 2 && shown.isFinishing()
                && LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "upload_preview").getVisibility() == android.view.View.VISIBLE);
        assertEquals("Reading opens the mind.", shadowOf(shown).getResultIntent().getStringExtra("key.recognition.result"));
    }
}
