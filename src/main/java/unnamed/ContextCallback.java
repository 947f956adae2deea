/*
 * Adapts a Context and an image message to FeedbackCallback. A change notification passes both,
 * with the detail flag, to AlbumSaver.onPermissionResult, and result filtering goes to
 * DenyAllChecker.isAllowed.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

public final class ContextCallback implements FeedbackCallback {
    public final Context context;
    public final ImageViewerDialog.ImageMessage imageMessage;

    public ContextCallback(Context context, ImageViewerDialog.ImageMessage imageMessage) {
        this.context = context;
        this.imageMessage = imageMessage;
    }

    @Override
    public final void notifyChanged(boolean detail) {
        AlbumSaver.onPermissionResult(this.context, this.imageMessage, detail);
    }

    @Override
    public boolean filterResult(List list, Map map) {
        return DenyAllChecker.isAllowed(this, list, map);
    }
}
