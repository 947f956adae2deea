/*
 * Adapts FeedbackCallback for one EditNoteActivity: onResult passes the held activity and the
 * boolean to the static EditNoteActivity.onFeedbackResult, and isAllowed hands this callback and
 * its arguments to DenyAllChecker.isAllowed.
 */
package unnamed;

import com.vallenix.android.gwy.question.exercise.solution.note.EditNoteActivity;

import java.util.List;
import java.util.Map;

public final class EditNoteCallback2 implements FeedbackCallback {
    public final EditNoteActivity activity;
    
    public EditNoteCallback2(final EditNoteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResult(final boolean result) {
        EditNoteActivity.onFeedbackResult(this.activity, result);
    }
    
    @Override
    public boolean isAllowed(final List list, final Map map) {
        return DenyAllChecker.isAllowed(this, list, map);
    }
}
