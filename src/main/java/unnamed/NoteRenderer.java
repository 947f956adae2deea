/*
 * Shows a Note in a NoteView inside content rendering and opens the note editor when the note is
 * clicked. The four- and five-argument constructors get a NoteViewModel shared per activity and
 * prefix. load observes that model for noteId and shows a cached note at once or asks the model to
 * prefetch it. showNote creates the view on first use, binds it and reports it through notifyView.
 * The three-argument constructor sets neither owner nor noteViewModel, so load needs one of the
 * longer constructors.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.split.question.common.data.Note;
import com.vallenix.android.split.question.common.render.ContentRender;
import com.vallenix.android.split.question.common.view.solution.NoteView;
import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;

public class NoteRenderer extends ContentRender {

    /**
     * Created by the first showNote and reused afterwards. createView returns null until a note
     * has been shown.
     */
    public NoteView noteView;

    public Context context;
    public Consumer<Note> callback;
    public String prefix;

    @Deprecated
    public LifecycleOwner owner;
    @Deprecated
    public NoteViewModel noteViewModel;
    @Deprecated
    public long noteId;

    public NoteRenderer(FragmentActivity context, LifecycleOwner owner, String prefix, long noteId) {
        // The three-argument constructor runs first and sets the default click action, which opens
        // the editor, before the view model exists.
        this(context, prefix, note ->
                NoteRenderer.openNoteEditor(context, prefix, noteId, note));

        this.owner = owner;
        this.prefix = prefix;
        this.noteId = noteId;
        // ViewModelProvider keys the model by prefix in the activity's store, so renderers with
        // the same activity and prefix share one NoteViewModel.
        noteViewModel = new ViewModelProvider(context).get(prefix, NoteViewModel.class);
        noteViewModel.setPrefix(prefix);
        // Question ids are set as keys only when the activity is an ExerciseHost3.
        if (context instanceof ExerciseHost3) {
            noteViewModel.setKeys(((ExerciseHost3) context).getQuestionIds());
        }
    }

    /** As the four-argument form; a click also hands the note to onNoteClick before the editor opens. */
    public NoteRenderer(FragmentActivity context, LifecycleOwner owner, String prefix, long noteId,
                        Consumer<Note> onNoteClick) {
        this(context, owner, prefix, noteId);
        // Replaces the callback set by the delegated constructor, so onNoteClick runs first and
        // then the editor opens.
        this.callback = note -> {
            onNoteClick.accept(note);
            NoteRenderer.openNoteEditor(context, prefix, noteId, note);
        };
    }

    @Override
    public View createView() {
        return noteView;
    }

    @Override
    public void load() {
        // The observer is attached before the cached check. A value already present is shown
        // directly; otherwise prefetchAround(noteId) is called.
        noteViewModel.getLiveData(noteId).observe(owner, this::showNote);
        if (noteViewModel.hasValue(noteId)) {
            showNote(noteViewModel.getValue(noteId));
        } else {
            noteViewModel.prefetchAround(noteId);
        }
    }

    /**
     * Every call rebinds the same view and calls notifyView again.
     */
    public void showNote(Note note) {
        if (noteView == null) {
            noteView = new NoteView(context);
        }
        noteView.bind(prefix, note, callback);
        notifyView(noteView);
    }

    public NoteRenderer(Context context, String prefix, Consumer<Note> callback) {
        this.context = context;
        this.callback = callback;
        this.prefix = prefix;
    }

    public static void openNoteEditor(FragmentActivity context, String prefix, long noteId,
                                      Note note) {
        // The note argument is not used. Prefix abc and id 12 give /abc/note/edit/12, opened
        // without transition animation and with request code 2000.
        Router.getInstance().open(context,
                new ApiRequest.Builder()
                        .setUrl(String.format("/%s/note/edit/%s", prefix, noteId))
                        .setTransitionAnimation(0, 0)
                        .setRequestCode(2000)
                        .build());
    }

}
