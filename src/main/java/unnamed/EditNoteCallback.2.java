package unnamed;

import com.vallenix.android.gwy.question.exercise.solution.note.EditNoteActivity;

import java.util.List;
import java.util.Map;

/**
 * Sends permission results to EditNoteActivity and leaves the allow check to DenyAllChecker.
 */
public final class EditNoteCallback implements FeedbackCallback {
    public final EditNoteActivity activity;

    public EditNoteCallback(EditNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isAllowed(List list, Map map) {
        return DenyAllChecker.isAllowed(this, list, map);
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        EditNoteActivity.handlePermissionResult(this.activity, granted);
    }
}
