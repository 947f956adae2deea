/*
 * Writes a blank picture to the cache folder, opens the avatar clip route with its file URI, taps
 * choose, and polls until the page finishes. The stub records each request that carries a body, as
 * method, full URL and body text, and answers with an empty data object. The upload's multipart
 * headers and the page's result are then checked together.
 */
package com.vallenix.android.module.account.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The avatar clip page, opened by its route with a picked picture: choosing uploads the clipped picture as a JPEG and,
 * once the server takes it, hands the small avatar back and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ClipAvatarRouteTest {
    /**
     * Thread-safe, since uploads may be recorded from another thread than the test's.
     */
    private final List<String> posted = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        // Only requests with a body are recorded, so the joined text starts with the upload.
        MainAppSupport.serveRequests(request -> {
            if (request.body() != null) {
                Buffer buffer = new Buffer();
                try {
                    request.body().writeTo(buffer);
                } catch (java.io.IOException e) {
                    // An unreadable body fails the test at once.
                    throw new AssertionError(e);
                }
                posted.add(request.method() + " " + request.url() + "\n" + buffer.readUtf8());
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":{}}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void clippedPictureIsUploaded() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 200 by 200 picture of transparent pixels. PNG is lossless, so the quality of 100
            // has no effect.
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Uri.encode escapes the ':' and '/' of the file URI, so it stays a single imageUri value
        // in the route.
        Activity shown = MainAppSupport.start("/account/avatar/clip?imageUri=" + Uri.encode(Uri.fromFile(picture).toString()), "");
        assertTrue(String.valueOf(shown), shown instanceof ClipAvatarActivity);
        // The button is found by its resource entry name, with no generated id.
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "choose").performClick();
        // Up to about five seconds: sleep so the upload can be answered, idle the main looper to
        // run its callbacks, and stop once the page is finishing.
        for (int i = 0; i < 50 && !shown.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String upload = String.join("\n", posted);
        // The source was PNG, so a JPEG part shows the page re-encoded the clip. It must also set
        // RESULT_OK with a clip.avatar extra before finishing.
        assertTrue(upload, upload.startsWith("POST ") && upload.contains("name=\"imageFile\"; filename=\"avatar\"")
                && upload.contains("Content-Type: image/jpeg") && shown.isFinishing()
                && shadowOf(shown).getResultCode() == Activity.RESULT_OK && shadowOf(shown).getResultIntent().hasExtra("clip.avatar"));
    }
}
