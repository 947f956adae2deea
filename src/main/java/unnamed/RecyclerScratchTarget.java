package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView under the scratch pad: its scroll is the list's computed scroll offset, and
 * setOffset scrolls the list by the difference.
 */
public class RecyclerScratchTarget extends ScratchTarget {
    public final RecyclerView recyclerView;

    public RecyclerScratchTarget(RecyclerView recyclerView) {
        this(recyclerView, recyclerView.getId() != View.NO_ID ? String.valueOf(recyclerView.getId()) : String.valueOf(System.identityHashCode(recyclerView)));
    }

    public RecyclerScratchTarget(RecyclerView recyclerView, String id) {
        super(recyclerView, id);
        this.recyclerView = recyclerView;
    }

    @Override
    public void setOffset(int offsetX, int offsetY) {
        recyclerView.scrollBy(offsetX - getOffsetX(), offsetY - getOffsetY());
    }

    @Override
    public int getOffsetX() {
        return recyclerView.computeHorizontalScrollOffset();
    }

    @Override
    public int getOffsetY() {
        return recyclerView.computeVerticalScrollOffset();
    }
}
