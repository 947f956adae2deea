/*
 * Adapts a PickAndCaptureView to FeedbackCallback: enabled-state changes go to
 * PickAndCaptureView.onPermissionResult, and result checks are delegated to
 * DenyAllChecker.isAllowed with this listener.
 */
package unnamed;

import com.vallenix.android.module.ocr.base.PickAndCaptureView;

import java.util.List;
import java.util.Map;

public final class PickAndCaptureViewListener implements FeedbackCallback {
    public final PickAndCaptureView localFunction;

    public PickAndCaptureViewListener(PickAndCaptureView pickAndCaptureView) {
        this.localFunction = pickAndCaptureView;
    }

    @Override
    public final void setEnabledState(boolean z) {
        PickAndCaptureView.onPermissionResult(this.localFunction, z);
    }

    @Override
    public boolean handleResults(List list, Map map) {
        return DenyAllChecker.isAllowed(this, list, map);
    }
}
