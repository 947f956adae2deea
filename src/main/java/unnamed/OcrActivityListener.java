/*
 * Adapts an AbsOcrActivity to FeedbackCallback by forwarding each callback to static helpers.
 * setLoading passes the activity and the flag to AbsOcrActivity.handleCameraPermission.
 * shouldIntercept passes this listener and both arguments to DenyAllChecker.isAllowed.
 */
package unnamed;

import com.vallenix.android.module.ocr.base.AbsOcrActivity;

import java.util.List;
import java.util.Map;

public final class OcrActivityListener implements FeedbackCallback {

    public final AbsOcrActivity activity;

    public OcrActivityListener(AbsOcrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setLoading(boolean b) {
        AbsOcrActivity.handleCameraPermission(activity, b);
    }

    @Override
    public boolean shouldIntercept(List list, Map map) {
        return DenyAllChecker.isAllowed(this, list, map);
    }
}
