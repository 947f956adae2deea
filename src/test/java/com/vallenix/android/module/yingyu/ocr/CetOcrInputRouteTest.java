/*
 * Follows the picture input from route to crop. The route is opened through the Router, and the
 * activity it starts is captured and built from that intent. Each activity it then launches for a
 * result is checked and answered by hand. The camera's pic.path extra must come back as the crop
 * page's uriStr, and the maxKb from the route query must reach the crop page as 300.
 */
package com.vallenix.android.module.yingyu.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.Router;

/**
 * The cetocr table's picture input, opened by its route with a size limit: it opens the camera,
 * and the camera's picture goes on to the crop page with that limit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetOcrInputRouteTest {

    @Test
    public void cameraPictureGoesToCrop() throws Exception {
        Router.getInstance().open(RuntimeEnvironment.getApplication(), "/cet4/ocr/input?maxKb=300");
        // Runs the posted routing work so that the start is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CetOcrInputRouter.class.getName(), start.getComponent().getClassName());
        // Built from the captured intent so the activity sees whatever the route put there,
        // including the size limit.
        Activity input = Robolectric.buildActivity(CetOcrInputRouter.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult camera = shadowOf(input).getNextStartedActivityForResult();
        // After setup, the input page must have launched the camera with request code 10011.
        assertTrue(String.valueOf(camera), camera != null && camera.requestCode == 10011
                && camera.intent.getComponent().getClassName().endsWith(".CetOcrCameraActivity"));
        // Answers that request with RESULT_OK and a picture path, as the camera would.
        shadowOf(input).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("pic.path", "/sdcard/DCIM/p1.jpg"));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult crop = shadowOf(input).getNextStartedActivityForResult();
        // The crop page follows with request code 10012.
        assertTrue(String.valueOf(crop), crop != null && crop.requestCode == 10012
                && crop.intent.getComponent().getClassName().endsWith(".CetOcrCropActivity"));
        assertEquals("/sdcard/DCIM/p1.jpg", String.valueOf(crop.intent.getExtras().get("uriStr")));
        // String.valueOf compares the extra as text, whether it was stored as a string or as a
        // number.
        assertEquals("300", String.valueOf(crop.intent.getExtras().get("maxKb")));
    }
}
