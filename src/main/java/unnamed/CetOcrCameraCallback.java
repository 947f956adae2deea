package unnamed;

import com.vallenix.android.module.yingyu.ocr.CetOcrCameraActivity;

/**
 * Hands the camera permission result back to the OCR camera screen.
 */
public class CetOcrCameraCallback implements FeedbackCallback {
    public final CetOcrCameraActivity activity;

    public CetOcrCameraCallback(CetOcrCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean granted) {
        CetOcrCameraActivity.onCameraPermissionResultFrom(activity, granted);
    }
}
