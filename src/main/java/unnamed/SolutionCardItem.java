package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.question.common.data.Note;
import com.vallenix.android.split.question.common.view.solution.NoteView;

/**
 * Split twin of FooterSectionItem: the question's note at the foot of the solution, with its
 * add/edit action, kept current from the notes map. Collapsed when notes are off for the exercise;
 * coming back from the editor reloads the question's note.
 */
public class SolutionCardItem extends SectionItem {
    public final String tiCourse;
    public final long questionId;
    public final DataMap<Long, Note> notes;
    public final LifecycleOwner owner;
    public final ResultLauncher resultLauncher;

    public SolutionCardItem(String tiCourse, long questionId, DataService exerciseFeatures, DataMap<Long, Note> notes,
            LifecycleOwner owner, ResultLauncher resultLauncher) {
        // The id comes from the class, so every instance shares one view type.
        super(SolutionCardItem.class.hashCode());
        this.tiCourse = tiCourse;
        this.questionId = questionId;
        this.notes = notes;
        this.owner = owner;
        this.resultLauncher = resultLauncher;
        if (!exerciseFeatures.isNoteEnabled()) {
            setExpanded(false);
            return;
        }
        this.viewCreator = this::createViewHolder;
        setExpanded(true);
    }

    private RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        NoteView noteView = new NoteView(parent.getContext());
        Consumer<Note> noteAction = note -> openNoteEditor(parent.getContext());
        noteView.bind(tiCourse, null, noteAction);
        notes.observe(questionId).observe(owner, note -> noteView.bind(tiCourse, note, noteAction));
        return ViewHolderFactory2.create(noteView);
    }

    private void openNoteEditor(Context context) {
        ApiRequest request = new ApiRequest.Builder()
                .setUrl(String.format("/%s/note/edit/%s", tiCourse, questionId))
                .setTransitionAnimation(0, 0)
                .setRequestCode(2000)
                .build();
        resultLauncher.startForResult(context, request, result -> notes.loadKey(questionId));
    }
}
