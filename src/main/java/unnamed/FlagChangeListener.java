/*
 * Bridges the FeedbackCallback interface to static helpers: each boolean change is passed with the
 * stored callback and handler to ScanResultHandler2.handleChange.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Adapter that turns a boolean change into a ScanResultHandler2 call carrying its callback.
 */
public final class FlagChangeListener implements FeedbackCallback {
    public final ChangeCallback callback;
    public final ScanResultHandler2 handler;

    public FlagChangeListener(ChangeCallback callback, ScanResultHandler2 handler) {
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final void onChanged(boolean z) {
        ScanResultHandler2.handleChange(this.callback, this.handler, z);
    }

    @Override
    public boolean handleResult(List list, Map map) {
        // Result handling is not done here. It is passed, with this instance, to
        // FeedbackCallbackDefaults.
        return FeedbackCallbackDefaults.handleResult(this, list, map);
    }
}
