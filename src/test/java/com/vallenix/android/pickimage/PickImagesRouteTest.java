/*
 * Follows the image-pick route from the router to the returned selection, with no server stub.
 * Media permissions are granted, the route is opened, and its started intent is used to build the
 * picker activity, which must launch an ACTION_PICK request. The test answers that request with
 * one temp file's URI, then checks that the picker finishes with RESULT_OK and a one-image list
 * whose path is the file's and whose index is 1.
 */
package com.vallenix.android.pickimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;

import unnamed.Router;

/**
 * The image picker (/image/pick): with storage allowed it opens the system's picker, and the one picture picked
 * there goes back to the caller as the selection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PickImagesRouteTest {

    @Test
    public void pickedPictureIsHandedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both media read permissions are granted before the route is opened, so the run takes the
        // storage-allowed path.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Router.getInstance().open(app, "/image/pick?maxImagesCount=3");
        // Idling the main looper runs the pending main-thread tasks before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(PickImagesActivity.class.getName(), start.getComponent().getClassName());
        Activity pick = Robolectric.buildActivity(PickImagesActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult picker = shadowOf(pick).getNextStartedActivityForResult();
        assertTrue(String.valueOf(picker), picker != null && Intent.ACTION_PICK.equals(picker.intent.getAction()));
        File photo = File.createTempFile("holiday", ".jpg");
        // receiveResult delivers the result as if the launched picker had returned it, with the
        // file URI as the data.
        shadowOf(pick).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        @SuppressWarnings("unchecked")
        List<Image> images = (List<Image>) shadowOf(pick).getResultIntent().getSerializableExtra(Image.class.getName());
        assertTrue(String.valueOf(images), images.size() == 1 && photo.getAbsolutePath().equals(images.get(0).getPath())
                && images.get(0).getIndex() == 1);
    }
}
