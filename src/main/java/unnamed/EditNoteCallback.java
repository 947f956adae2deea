/*
 * Feedback callback bound to one EditNoteActivity. isAllowed is answered by DenyAllChecker with
 * this callback, and onFeedback passes the boolean result to the activity's static handleFeedback.
 */
package unnamed;

import com.vallenix.android.split.gwy.question.exercise.solution.note.EditNoteActivity;

import java.util.List;
import java.util.Map;

public final class EditNoteCallback
implements FeedbackCallback {
    public final EditNoteActivity activity;

    public EditNoteCallback(EditNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isAllowed(List list, Map map) {
        return DenyAllChecker.isAllowed(this, list, map);
    }

    @Override
    public final void onFeedback(boolean result) {
        EditNoteActivity.handleFeedback(this.activity, result);
    }
}
