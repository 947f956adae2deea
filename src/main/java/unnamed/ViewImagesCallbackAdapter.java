/*
 * Bridges a feedback callback to the image viewer: selection changes go, with the stored image
 * path, to the activity's static handler, and results go to the shared default handling.
 */
package unnamed;

import com.vallenix.android.pickimage.ViewImagesActivity;

import java.util.List;
import java.util.Map;

public final class ViewImagesCallbackAdapter implements FeedbackCallback {
    public final ViewImagesActivity activity;
    public final String path;

    public ViewImagesCallbackAdapter(ViewImagesActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onSelectionChanged(boolean selected) {
        ViewImagesActivity.handleSelectionChanged(this.activity, this.path, selected);
    }

    @Override
    public boolean onResult(List list, Map map) {
        return FeedbackCallbackDefaults.onResult(this, list, map);
    }
}
