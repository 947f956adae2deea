/*
 * Opens the answer-image route through the router from a plain FragmentActivity and checks two
 * things. First, the caller itself started the capture activity for a result with request code 31.
 * Second, the capture activity, once brought up, shows its guides view and its capture control.
 */
package com.vallenix.android.module.ocr.shenlun;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.module.ocr.base.CaptureActivity;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ApiRequest;
import unnamed.Router;

/**
 * The answer-photo capture (/capture/answer/image), a route handler: the caller's screen itself starts the capture
 * screen for its own request code (so the photo goes straight back to it), and the capture screen opens with its guide.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CaptureAnswerImageRouteTest {

    @Test
    public void captureOpensForTheCallersRequest() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Router.getInstance().open(caller, new ApiRequest.Builder().setUrl("/capture/answer/image").setRequestCode(31).build());
        // Idling the main looper runs the work the open call queued before the caller's started
        // activities are read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult capture = shadowOf(caller).getNextStartedActivityForResult();
        // The started intent must name the capture activity's class and carry the caller's own
        // request code 31.
        assertTrue(String.valueOf(capture), capture != null && capture.requestCode == 31
                && CaptureActivity.class.getName().equals(capture.intent.getComponent().getClassName()));

        Activity shown = MainAppSupport.follow("");
        assertTrue(String.valueOf(shown), shown instanceof CaptureActivity);
        String tree = MainAppSupport.describe(shown);
        // The described tree lists views by type, id and visibility. Both the guides view and the
        // capture control must be visible.
        assertTrue(tree, tree.contains("GuidesView #ocr_guides visible") && tree.contains("#capture visible"));
    }
}
