package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.play.components.classroom.functionlist.note.NoteView;

/**
 * The teacher note over the player: the note PDF picked in the function list opens in the note
 * view, whose close button hides it again. Its slide bar drags the panel; while a drag runs the
 * activity hands the touches to dispatchTouchEvent first, so the player below does not see them.
 */
public class NoteOverlay implements BarStateListener {

    public final FbActivity activity;
    public final NoteView noteView;
    public boolean dragging;
    public float lastX;
    public float lastY;

    @SuppressLint("ClickableViewAccessibility")
    public NoteOverlay(@NonNull FbActivity activity, @NonNull NoteView noteView) {
        this.activity = activity;
        this.noteView = noteView;
        noteView.setVisibility(View.GONE);
        noteView.setOnCloseClickListener(v -> close());
        noteView.setOnSlideBarTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                dragging = true;
                lastX = event.getRawX();
                lastY = event.getRawY();
            }
            return true;
        });
    }

    /** Opens the downloaded note PDF at pdfPath. */
    public void openNote(String kePrefix, @NonNull Episode episode, String pdfPath) {
        noteView.setVisibility(View.VISIBLE);
        noteView.load(activity, kePrefix, episode.getId(), pdfPath);
    }

    public void close() {
        dragging = false;
        noteView.reset();
        noteView.setVisibility(View.GONE);
    }

    /**
     * Moves the panel with the finger while its slide bar is held. True when the overlay took the
     * event.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!dragging || noteView.getVisibility() != View.VISIBLE) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                noteView.setTranslationX(noteView.getTranslationX() + event.getRawX() - lastX);
                noteView.setTranslationY(noteView.getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    /** A turned screen puts the panel back in its place. */
    @Override
    public void onOrientationChanged(int orientation) {
        dragging = false;
        noteView.setTranslationX(0f);
        noteView.setTranslationY(0f);
    }
}
