package com.vallenix.android.module.ocr.base.ui;

import com.vallenix.android.module.ocr.base.CaptureActivity;

import java.io.Serializable;

/**
 * Hook a route hands to CaptureActivity as an intent extra under this class name: called before
 * the camera screen and before the crop screen (prepare is true on the screen's own showing).
 */
public interface CaptureInterceptor extends Serializable {

    void beforeCapture(CaptureActivity activity, boolean prepare);

    void beforeCrop(CaptureActivity activity, boolean prepare);
}
