/*
 * Decides when the capture screen shows the crop tips dialog before cropping. A prepared call
 * shows it at most once per instance, and only while tips are not hidden in CropTipsPref. An
 * unprepared call shows it every time.
 */
package com.vallenix.android.module.ocr.shenlun;

import com.vallenix.android.module.ocr.base.CaptureActivity;
import com.vallenix.android.module.ocr.base.ui.CaptureInterceptor;

import unnamed.CropTipsDialog;
import unnamed.CropTipsPref;

class QuestionOcrInterceptor implements CaptureInterceptor {

    /**
     * Becomes true after the first display, and later prepared calls check it to skip the dialog.
     */
    private boolean beforeCropShow;

    public QuestionOcrInterceptor(boolean showTips) {
        this.beforeCropShow = showTips;
    }

    @Override
    public void beforeCapture(CaptureActivity activity, boolean prepare) {

    }

    @Override
    public void beforeCrop(CaptureActivity activity, boolean prepare) {
        if (prepare) {
            if (beforeCropShow || CropTipsPref.isCropTipsHidden()) {
                return;
            }
        }
        beforeCropShow = true;
        CropTipsDialog dialog = new CropTipsDialog(activity, activity.getDialogManager3());
        dialog.show();
    }

}
