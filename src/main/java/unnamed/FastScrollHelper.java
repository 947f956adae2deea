/*
 * Gives a RecyclerView fast scrolling with the four drawables passed in, creating the scroller
 * through FastScrollerAccess. Only the most recent list is remembered.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.recyclerview.widget.FastScrollerAccess;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fast-scroll thumbs and tracks for a list, put on a RecyclerView once; attaching to the same list
 * again does nothing.
 */
public class FastScrollHelper {

    private final StateListDrawable verticalThumb;
    private final Drawable verticalTrack;
    private final StateListDrawable horizontalThumb;
    private final Drawable horizontalTrack;
    /**
     * The last list a scroller was created for.
     */
    private RecyclerView attached;

    public FastScrollHelper(StateListDrawable verticalThumb, Drawable verticalTrack,
            StateListDrawable horizontalThumb, Drawable horizontalTrack) {
        this.verticalThumb = verticalThumb;
        this.verticalTrack = verticalTrack;
        this.horizontalThumb = horizontalThumb;
        this.horizontalTrack = horizontalTrack;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // A null list is ignored, as is a repeat call for the same list. Attaching A, then B, then
        // A again creates a scroller on A twice.
        if (recyclerView == null || recyclerView == attached) {
            return;
        }
        attached = recyclerView;
        FastScrollerAccess.create(recyclerView, verticalThumb, verticalTrack, horizontalThumb, horizontalTrack);
    }
}
