/*
 * Camera screen for the search route that, after the base class resumes the preview, replaces the
 * hint text and may show a tip dialog. A Boolean in SpCache, defaulting to true, records whether
 * the tip is still due. The first time, the flag is cleared, orientation is locked to portrait and
 * the dialog is shown. Dismissing the dialog returns orientation to the sensor, which is also what
 * later resumes do directly.
 */
package com.vallenix.android.module.yingyu.ocr.search;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.module.yingyu.ocr.CetOcrCameraActivity;
import com.vallenix.android.router.annotation.Route;

import unnamed.CetOrcSearchTipDialog;
import unnamed.SpCache;

@Route({"/ocr/search/camera"})
public class CetSearchCameraActivity extends CetOcrCameraActivity {
    @Override
    public void resumePreview() {
        super.resumePreview();

        // Set after super.resumePreview, so this text is what shows on this screen regardless of
        // what the base class set before.
        binding.infoText.setText("支持横竖屏拍摄\n题目与参考线对齐哦");
        showSearchTipDialog();
    }

    public final void showSearchTipDialog() {
        // With no stored value the default TRUE applies, so the tip shows on the first resume
        // only.
        boolean cameraFirstLaunch = SpCache.getValue("module.cet.ocr.pref", "cet.ocr.search.tip", Boolean.TRUE).booleanValue();
        if (!cameraFirstLaunch) {
            // Once the tip has been seen, each resume just hands orientation back to the sensor.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            return;
        }
        // The flag is cleared before the dialog appears, so the tip will not show again even if
        // this dialog never reaches its dismiss callback.
        SpCache.put("module.cet.ocr.pref", "cet.ocr.search.tip", Boolean.FALSE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        BaseDialog alert = new CetOrcSearchTipDialog(this, getDialogManager3(), null);
        alert.setOnDismissListener(this::onTipDialogDismissed);
        alert.show();
    }

    private void onTipDialogDismissed(DialogInterface dialog) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }
}
