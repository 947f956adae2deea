package unnamed;

import android.view.View;

/**
 * A view (mostly a scroll view) taken whole as one scratch target. Given a key and ownStrokes, the
 * target counts as completed: Scratch.saveStrokes keeps the strokes drawn on it under that key (a
 * question's or a material's), so they come back with it. The plain form, as Scratch.collectTargets
 * builds it, keys the target by the view's id and leaves its strokes with the dialog's context id.
 */
public class ScratchViewTarget extends ScratchTarget {

    private final boolean ownStrokes;

    public ScratchViewTarget(View view) {
        this(view, String.valueOf(view.getId()), false);
    }

    public ScratchViewTarget(View view, String id, boolean ownStrokes) {
        super(view, id);
        this.ownStrokes = ownStrokes;
    }

    @Override
    public boolean isCompleted() {
        return ownStrokes;
    }
}
