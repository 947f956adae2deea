/*
 * Ties the SwipeLayout inside a recycler item view to its adapter position, building on
 * SwipeItemManager. bindSwipeLayout finds the layout by the id that getSwipeLayoutResourceId gives
 * for the position and uses that same id as a tag key. On a view's first bind it creates both
 * listeners, passes them to the layout's n and m, stores them in a SwipeBindingHolder tag and adds
 * the layout to openLayouts. Later binds of the same view only move the holder and both listeners
 * to the new position, so n, m and the openLayouts addition happen once per layout view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

public class SwipeItemBinder extends SwipeItemManager {
    public RecyclerView.Adapter adapter;

    public SwipeItemBinder(RecyclerView.Adapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    public void bindSwipeLayout(View itemView, int position) {
        int id = getSwipeLayoutResourceId(position);
        SwipeItemManager.PositionLayoutListener positionLayoutListener = new SwipeItemManager.PositionLayoutListener(position);
        SwipeLayout swipeLayout = (SwipeLayout) itemView.findViewById(id);
        if (swipeLayout == null) {
            // A missing SwipeLayout throws IllegalStateException.
            throw new IllegalStateException("can not find SwipeLayout in target view");
        } else if (swipeLayout.getTag(id) == null) {
            SwipeItemManager.ItemSwipeListener swipeListener = new SwipeItemManager.ItemSwipeListener(position);
            swipeLayout.n(swipeListener);
            swipeLayout.m(positionLayoutListener);
            swipeLayout.setTag(id, new SwipeItemManager.SwipeBindingHolder(position, swipeListener, positionLayoutListener));
            openLayouts.add(swipeLayout);
        } else {
            // Reused view: point the existing listeners at the new position.
            SwipeItemManager.SwipeBindingHolder holder = (SwipeItemManager.SwipeBindingHolder) swipeLayout.getTag(id);
            holder.itemListener.updatePosition(position);
            holder.layoutListener.updatePosition(position);
            holder.position = position;
        }
    }
}
