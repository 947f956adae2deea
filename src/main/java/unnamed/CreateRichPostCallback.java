/*
 * Adapts a CreateRichPostActivity to FeedbackCallback: state changes go to the activity's static
 * handler, and validity checks go to DenyAllChecker with this callback as the first argument.
 */
package unnamed;

import com.vallenix.android.moment.post.richpost.CreateRichPostActivity;

import java.util.List;
import java.util.Map;

public final class CreateRichPostCallback implements FeedbackCallback {
    public final CreateRichPostActivity activity;

    public CreateRichPostCallback(CreateRichPostActivity createRichPostActivity) {
        this.activity = createRichPostActivity;
    }

    @Override
    public final void onStateChanged(boolean z) {
        CreateRichPostActivity.handleStateChanged(this.activity, z);
    }

    @Override
    public boolean isValid(List list, Map map) {
        return DenyAllChecker.isAllowed(this, list, map);
    }
}
