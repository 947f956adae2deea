package unnamed;

import android.view.View;

/**
 * A scrolling view (or, as the fallback, any view) under the scratch pad, named by the view's id,
 * or by its identity when it has none, so strokes find the same view again.
 */
public class ScrollScratchTarget extends ScratchTarget {

    public ScrollScratchTarget(View view) {
        super(view, view.getId() != View.NO_ID ? String.valueOf(view.getId()) : String.valueOf(System.identityHashCode(view)));
    }
}
