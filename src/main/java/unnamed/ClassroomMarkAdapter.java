/*
 * Drives a RecyclerView of at most four rows for a classroom episode, with the mark list always at
 * position 0 and the later rows chosen from the exercise, note and stroke types by showNoteItem,
 * showExercise and hasFooter. updateData replaces all state at once and refreshes every row.
 * onCreateViewHolder builds a holder for the requested type and keeps a reference to it, and
 * onBindViewHolder picks what to hand over by the holder's class. addMark, removeMark and
 * updateMark later reach the mark list through that kept mark holder, not through the marks field.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.ClassroomExercise;
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.note.Note;
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke.StudentStrokeViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ClassroomMarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; any value other
     * than the first three yields a stroke holder.
     */
    public final int TYPE_MARK = 0;
    public final int TYPE_EXERCISE = 1;
    public final int TYPE_NOTE = 2;
    public final int TYPE_STROKE = 3;

    public int viewMode;
    public String sessionId;
    public Episode episode;
    public EpisodeSourceInfo strokeData;
    /**
     * Empty until updateData runs; from then on it holds the caller's list itself, not a copy.
     */
    public List<Mark> marks = new ArrayList<>();
    public boolean showNoteItem;
    public List<ClassroomExercise> exercises = new ArrayList<>();
    public boolean showExercise;
    public Note note;
    public boolean hasFooter;
    public BitmapGetter config;
    public Acceptor<Long> timeListener;
    public MarkListHolder.MarkItemHolder.MarkItemListener markCallback;
    public ExerciseListViewHolder.ExerciseItemViewHolder.ExerciseItemListener exerciseCallback;
    public EpisodeNoteHolder.DownloadListener2 strokeCallback;
    public StudentStrokeViewHolder.ActionListener strokeListener;

    /**
     * Most recently created holder of each type, set in onCreateViewHolder; null until the
     * RecyclerView first asks for that type, and replaced if it asks again.
     */
    public MarkListHolder markViewHolder;
    public ExerciseListViewHolder exerciseViewHolder;
    public EpisodeNoteHolder noteViewHolder;
    public StudentStrokeViewHolder strokeViewHolder;

    @Override
    public int getItemCount() {
        // One mark row plus one row per enabled flag. With showNoteItem and showExercise true and
        // hasFooter false this gives 3 rows; hasFooter alone gives 2, and position 1 then maps to
        // TYPE_STROKE.
        int count = showNoteItem ? 2 : 1;
        if (showExercise) {
            count++;
        }
        if (hasFooter) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 depends on showNoteItem, then on showExercise; position 2 depends on
        // both. Any position past 2, including a fourth row, maps to TYPE_STROKE.
        if (position == 0) {
            return TYPE_MARK;
        }
        if (position == 1) {
            if (showNoteItem) {
                return TYPE_EXERCISE;
            } else if (showExercise) {
                return TYPE_NOTE;
            } else {
                return TYPE_STROKE;
            }
        }
        if (position == 2) {
            if (showNoteItem && showExercise) {
                return TYPE_NOTE;
            } else {
                return TYPE_STROKE;
            }
        }
        return TYPE_STROKE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on position, so each holder gets the
        // current fields for its kind; only the note holder is told its position.
        if (holder instanceof MarkListHolder) {
            ((MarkListHolder) holder).bindMarks(viewMode, config, marks, markCallback);

        } else if (holder instanceof ExerciseListViewHolder) {
            ((ExerciseListViewHolder) holder).bindExercises(viewMode, exercises, exerciseCallback);

        } else if (holder instanceof EpisodeNoteHolder) {
            ((EpisodeNoteHolder) holder).bind(
                    position,
                    viewMode,
                    sessionId,
                    episode,
                    note,
                    strokeCallback
            );

        } else if (holder instanceof StudentStrokeViewHolder) {
            ((StudentStrokeViewHolder) holder).bind(
                    sessionId,
                    episode,
                    strokeData,
                    LiveTypeUtils.isLive(viewMode),
                    config,
                    strokeListener
            );
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Keeping the new holder in a field is what lets the mark methods below reach the mark
        // list without a rebind.
        if (viewType == TYPE_MARK) {
            markViewHolder = new MarkListHolder(parent);
            return markViewHolder;
        } else if (viewType == TYPE_EXERCISE) {
            exerciseViewHolder = new ExerciseListViewHolder(parent);
            return exerciseViewHolder;
        } else if (viewType == TYPE_NOTE) {
            noteViewHolder = new EpisodeNoteHolder(parent);
            return noteViewHolder;
        } else {
            strokeViewHolder =  new StudentStrokeViewHolder(parent);
            return strokeViewHolder;
        }
    }

    /**
     * Overwrites every field, nullable listeners included, and then notifyDataSetChanged recounts
     * and rebinds all rows; nothing is merged with the old values, so callers must pass the full
     * state each time.
     */
    public void updateData(
            int viewMode,
            String sessionId,
            Episode episode,
            EpisodeSourceInfo strokeData,
            List<Mark> marks,
            boolean showNoteItem,
            List<ClassroomExercise> exercises,
            boolean showExercise,
            Note note,
            boolean hasFooter,
            BitmapGetter config,
            @Nullable Acceptor<Long> timeListener,
            @NonNull MarkListHolder.MarkItemHolder.MarkItemListener markCallback,
            @NonNull ExerciseListViewHolder.ExerciseItemViewHolder.ExerciseItemListener exerciseCallback,
            @NonNull EpisodeNoteHolder.DownloadListener2 strokeCallback,
            @Nullable StudentStrokeViewHolder.ActionListener strokeListener) {

        this.viewMode = viewMode;
        this.sessionId = sessionId;
        this.episode = episode;
        this.strokeData = strokeData;
        this.marks = marks;
        this.showNoteItem = showNoteItem;
        this.exercises = exercises;
        this.showExercise = showExercise;
        this.note = note;
        this.hasFooter = hasFooter;
        this.config = config;
        this.timeListener = timeListener;
        this.markCallback = markCallback;
        this.exerciseCallback = exerciseCallback;
        this.strokeCallback = strokeCallback;
        this.strokeListener = strokeListener;
        notifyDataSetChanged();
    }

    /**
     * Goes straight to the current mark holder and leaves the marks field and the row count
     * untouched; before a mark holder exists, the call does nothing.
     */
    public void addMark(Mark mark) {
        if (markViewHolder != null) {
            markViewHolder.updateMark(mark);
        }
    }

    /**
     * Removal reaches only the holder, and it is dropped if no holder has been created yet.
     */
    public void removeMark(Mark mark) {
        if (markViewHolder != null) {
            markViewHolder.removeMark(mark);
        }
    }

    public void updateMark(Mark mark) {
        if (markViewHolder != null) {
            markViewHolder.updateMark(mark);
        }
    }
}
