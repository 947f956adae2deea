package unnamed;

import com.vallenix.android.pickimage.PickImagesActivity;

/**
 * Hands the storage permission result of the image picker to its static handler.
 */
public final class PickPermissionCallback implements FeedbackCallback {
    public final PickImagesActivity activity;

    public PickPermissionCallback(PickImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean granted) {
        PickImagesActivity.handlePermissionResult(activity, granted);
    }
}
