/*
 * Opens the answer-sheet capture route with the camera permission already granted. It checks that
 * the capture activity opens and that its framing hint shows in a dialog.
 */
package com.vallenix.android.module.ocr.answersheet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.base.CaptureActivity;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The answer-sheet capture route of the ocr route table: the capture screen opens with the guide to frame the sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AnswerSheetCaptureRouteTest {

    @Test
    public void captureScreenGuidesTheSheetIntoTheFrame() throws Exception {
        // The permission is granted on the application before the route starts, so the capture
        // screen finds it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity shown = MainAppSupport.start("/capture/answer/sheet", "");
        assertEquals(CaptureActivity.class, shown.getClass());
        // The hint is read from the most recent dialog, not from the activity's own views. The
        // expected text includes a line break.
        TextView guide = ShadowDialog.getLatestDialog().findViewById(R.id.ocr_hint_text);
        assertEquals("请将答题卡四角4个黑色圆点全部拍进\n矩形拍摄框中", guide.getText().toString());
    }
}
