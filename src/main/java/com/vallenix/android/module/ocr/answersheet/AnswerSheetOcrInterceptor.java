/*
 * Shows a guide dialog with an image and a message before the capture step and before the crop
 * step on CaptureActivity. Each step has its own boolean preference key and its own instance flag.
 * When first is true, a guide appears only if this instance has not shown it yet and the user has
 * not opted out. When first is false, the guide always appears. The dialog's second button stores
 * the opt-out.
 */
package com.vallenix.android.module.ocr.answersheet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.base.CaptureActivity;
import com.vallenix.android.module.ocr.base.ui.CaptureInterceptor;
import com.vallenix.android.module.ocr.databinding.OcrHintViewBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.PreferenceStore;

class AnswerSheetOcrInterceptor implements CaptureInterceptor {

    /**
     * Both keys live in the same preference file that the dialog writes to. A true value
     * suppresses the matching guide only for calls where first is true.
     */
    private static final String KEY_DISABLE_CAPTURE_GUIDE = "key_disable_capture_guide";
    private static final String KEY_DISABLE_CROP_GUIDE = "key_disable_crop_guide";

    /**
     * Set once the matching guide has been shown by this instance. Because they are transient,
     * Java serialization leaves them out.
     */
    private transient boolean beforeCaptureShow;
    private transient boolean beforeCropShow;

    @Override
    public void beforeCapture(CaptureActivity context, boolean first) {
        // Example: if first is true and beforeCaptureShow is already true, the dialog is skipped.
        // If first is false, both checks are bypassed, so the guide shows even after the user
        // opted out.
        if (first && (beforeCaptureShow || PreferenceStore.getValue("com.vallenix.android.module.ocr.pref", KEY_DISABLE_CAPTURE_GUIDE, false))) {
            return;
        }
        // The flag is set before show(), so a second first call on this instance is skipped even
        // while the dialog is still open.
        beforeCaptureShow = true;
        new GuideDialog(
                context,
                context.getDialogManager3(),
                R.drawable.orc_capture_guide,
                "请将答题卡四角4个黑色圆点全部拍进\n矩形拍摄框中",
                KEY_DISABLE_CAPTURE_GUIDE
        ).show();
    }

    @Override
    public void beforeCrop(CaptureActivity context, boolean first) {
        if (first && (beforeCropShow || PreferenceStore.getValue("com.vallenix.android.module.ocr.pref", KEY_DISABLE_CROP_GUIDE, false))) {
            return;
        }
        beforeCropShow = true;
        new GuideDialog(
                context,
                context.getDialogManager3(),
                R.drawable.orc_crop_guide,
                "保证识别准确度，请拖动剪裁框四角，\n去除答题卡以外无关区域",
                KEY_DISABLE_CROP_GUIDE
        ).show();
    }

    /**
     * Transparent dialog with one image and one message. The OK button only closes it. The other
     * button also stores prefKey as true before closing.
     */
    public static class GuideDialog extends BaseDialog {

        public final int iconRes;

        @NonNull
        public final String message;

        @NonNull
        public final String prefKey;

        /**
         * Not assigned in the shown code. It must be set by the time onCreate reads it after
         * super.onCreate.
         */
        @ViewBinding
        public OcrHintViewBinding binding;

        public GuideDialog(
                @NonNull Context context,
                DialogManager dm,
                int iconRes,
                @NonNull String message,
                @NonNull String prefKey
        ) {
            super(context, dm, null, R.style.Dialog_Transparent);
            this.iconRes = iconRes;
            this.message = message;
            this.prefKey = prefKey;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            binding.hintImage.setImageResource(iconRes);
            binding.hintText.setText(message);
            binding.hintOk.setOnClickListener(this::onCloseClick);
            binding.hintCancel.setOnClickListener(this::onDontShowAgainClick);
        }

        @SensorsDataInstrumented
        private void onDontShowAgainClick(View v) {
            // Writes the same file and key that the interceptor checks, so later calls with first
            // set to true skip this guide.
            PreferenceStore.putValue("com.vallenix.android.module.ocr.pref", prefKey, true);
            dismiss();
            // Reports the click to SensorsData after the dialog has been dismissed.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onCloseClick(View v) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
