package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.view.solution.NoteView;

/**
 * The question's note section at the foot of the solution: the user's note with its add/edit
 * action, kept current from the notes map. Collapsed when notes are off for the exercise. The
 * editor is opened for a result; coming back reloads the question's note.
 */
public class FooterSectionItem extends SectionItem {
    public final String tiCourse;
    public final long questionId;
    public final DataMap<Long, Note> notes;
    public final LifecycleOwner owner;
    public final ResultLauncher resultLauncher;
    public final PracticeEvents practiceEvents;

    public FooterSectionItem(String tiCourse, long questionId, DataService exerciseFeatures, DataMap<Long, Note> notes,
            LifecycleOwner owner, ResultLauncher resultLauncher, PracticeEvents practiceEvents) {
        // The id comes from the class, so every instance shares one view type.
        super(FooterSectionItem.class.hashCode());
        this.tiCourse = tiCourse;
        this.questionId = questionId;
        this.notes = notes;
        this.owner = owner;
        this.resultLauncher = resultLauncher;
        this.practiceEvents = practiceEvents;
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
        // Shown empty ("添加笔记") until the note arrives.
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
