/*
 * Passes a permission result to the review dialog: onResult hands the stored dialog, image list
 * and grant flag to PrimeManualImageReviewsDialog.handlePermission. handleResults defers to
 * FeedbackCallbackDefaults with this callback.
 */
package unnamed;

import com.vallenix.android.exercise.sujective.ui.PrimeManualImageReviewsDialog;

import java.util.List;
import java.util.Map;

public final class ManualReviewCallback implements FeedbackCallback {
    public final PrimeManualImageReviewsDialog dialog;
    public final List images;

    public ManualReviewCallback(PrimeManualImageReviewsDialog dialog, List images) {
        this.dialog = dialog;
        this.images = images;
    }

    @Override
    public final void onResult(boolean granted) {
        PrimeManualImageReviewsDialog.handlePermission(dialog, images, granted);
    }

    @Override
    public boolean handleResults(List list, Map map) {
        return FeedbackCallbackDefaults.handleResults(this, list, map);
    }
}
