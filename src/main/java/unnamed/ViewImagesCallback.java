/*
 * A feedback callback that forwards the boolean result to the image viewer's action handler and
 * delegates its isAllowed check to DenyAllChecker.
 */
package unnamed;

import com.vallenix.android.pickimage.ViewImagesFragment$ActionHandler;

import java.util.List;
import java.util.Map;

public final class ViewImagesCallback implements FeedbackCallback {

    public final ViewImagesFragment$ActionHandler handler;

    public ViewImagesCallback(ViewImagesFragment$ActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onResult(boolean result) {
        ViewImagesFragment$ActionHandler.handleResult(this.handler, result);
    }

    @Override
    public boolean isAllowed(List list, Map map) {
        return DenyAllChecker.isAllowed(this, list, map);
    }
}
