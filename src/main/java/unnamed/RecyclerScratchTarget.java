package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView under the scratch pad: its scroll is the list's computed scroll offset, and
 * setOffset scrolls the list by the difference.
 */
public class RecyclerScratchTarget extends ScrollScratchTarget {
    public final RecyclerView recyclerView;

    public RecyclerScratchTarget(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void setOffset(int offsetX, int offsetY) {
        recyclerView.scrollBy(offsetX - getScratchedPixels(), offsetY - getTotalPixels());
    }

    @Override
    public int getTotalPixels() {
        return recyclerView.computeVerticalScrollOffset();
    }

    @Override
    public int getScratchedPixels() {
        return recyclerView.computeHorizontalScrollOffset();
    }
}
