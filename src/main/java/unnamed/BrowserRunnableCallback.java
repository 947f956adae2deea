/*
 * Adapts a Runnable to the FeedbackCallback contract: a result hands the stored runnable and the
 * boolean to Browser.runIfAllowed, and interception is delegated to DenyAllChecker.isAllowed.
 */
package unnamed;

import com.vallenix.android.business.common.browser.Browser;

import java.util.List;
import java.util.Map;

public final class BrowserRunnableCallback implements FeedbackCallback {
    public final Runnable callback;

    public BrowserRunnableCallback(Runnable runnable) {
        this.callback = runnable;
    }

    @Override
    public final void onResult(boolean result) {
        Browser.runIfAllowed(this.callback, result);
    }

    @Override
    public boolean interceptResult(List list, Map map) {
        // Passes this callback along with the list and map, so the checker can see which callback
        // is asking.
        return DenyAllChecker.isAllowed(this, list, map);
    }
}
