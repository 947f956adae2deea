/*
 * ItemTouchHelper callback that drags items on long press and swipes them, reporting moves and
 * swipes to the adapter. Grid layouts get four-way dragging with swiping turned off. Other layouts
 * get vertical dragging plus start/end swiping. While swiping it draws the item itself, fading it
 * as it slides, and clearView restores the opacity.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeMoveCallback extends ItemTouchHelper.Callback {
    public final SelectionListener adapter;

    public SwipeMoveCallback(SelectionListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Swiping lowers alpha, so it is reset here to stop a recycled view from staying faded.
        viewHolder.itemView.setAlpha(1);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A swipe mask of 0 turns swiping off for grids even though isItemViewSwipeEnabled returns
        // true.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fades with horizontal distance: on a 400 px wide item, dX of -100 gives alpha 0.75,
            // and a full-width slide gives 0.
            final float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            // The translation is applied here and super is skipped in this branch, so the default
            // swipe drawing does not run as well.
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Moves are only allowed between holders of the same view type; returning false keeps the
        // dragged item in place.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // The return value of canSelectRange is ignored; returning true tells the helper the move
        // happened.
        adapter.canSelectRange(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int action) {
        // The swipe direction is not used; only the swiped item's adapter position is reported.
        adapter.onIndexChanged(viewHolder.getAdapterPosition());
    }
}
