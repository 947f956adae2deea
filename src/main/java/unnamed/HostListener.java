/*
 * Binds a review dialog and a list of items into a feedback callback. onSave hands the dialog, the
 * list and the save result to the dialog's static saveImagesFrom. check is delegated to
 * FeedbackCallbackDefaults.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class HostListener implements FeedbackCallback {
    public final ImageReviewDialog host;
    public final List items;

    public HostListener(ImageReviewDialog owner, List list) {
        this.host = owner;
        this.items = list;
    }

    @Override
    public final void onSave(boolean result) {
        ImageReviewDialog.saveImagesFrom(this.host, this.items, result);
    }

    @Override
    public boolean check(List list, Map map) {
        return FeedbackCallbackDefaults.check(this, list, map);
    }
}
