package unnamed;

import android.view.View;

/**
 * A scrolling view (or, as the fallback, any view) under the scratch pad, named by the view's id,
 * or by its identity when it has none, so strokes find the same view again.
 */
public class ScrollScratchTarget extends ScratchTarget {

    private final boolean ownStrokes;

    public ScrollScratchTarget(View view) {
        super(view, view.getId() != View.NO_ID ? String.valueOf(view.getId()) : String.valueOf(System.identityHashCode(view)));
        this.ownStrokes = false;
    }

    /**
     * Named by a key (a question's or a material's). With ownStrokes the target counts as
     * completed, so Scratch.saveStrokes keeps its strokes under that key and they come back with it.
     */
    public ScrollScratchTarget(View view, String id, boolean ownStrokes) {
        super(view, id);
        this.ownStrokes = ownStrokes;
    }

    @Override
    public boolean isCompleted() {
        return ownStrokes;
    }
}
