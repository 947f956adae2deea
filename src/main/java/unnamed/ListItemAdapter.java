/*
 * A RecyclerView adapter whose items are ready-made views that also implement EmptyHandler. Every
 * position has its own view type, equal to the position. onCreateViewHolder wraps the stored view
 * at that index, detaching it from any old parent, and no binding is needed. Items stay sorted by
 * getIndex, and attaching a view calls its onShown, at most once per 100 ms.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<EmptyHandler> items = new ArrayList<>();

    public long lastClickTime = 0;

    /**
     * The contains check uses equals, but the loop finds the position by reference.
     */
    public void removeItem(@NonNull EmptyHandler emptyHandler) {
        if (!items.contains(emptyHandler)) {
            return;
        }
        int index = 0;
        for (EmptyHandler item : items) {
            if (item == emptyHandler) {
                break;
            }
            index++;
        }
        items.remove(index);
        notifyItemRemoved(index);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type equals the position, so it serves as the index of the stored view. Each
        // item must itself be a View, or the cast fails.
        View itemView = (View) items.get(viewType);
        if (itemView.getParent() != null && itemView.getParent() instanceof ViewGroup) {
            ((ViewGroup) itemView.getParent()).removeView(itemView);
        }
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return !CollectionUtils.isEmpty(items) ? items.size() : 0;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        markItemVisible(holder);
    }

    public void markItemVisible(@NonNull RecyclerView.ViewHolder holder) {
        // If an attach comes within 100 ms of the last onShown call, that view's onShown is
        // skipped.
        if (System.currentTimeMillis() - lastClickTime < 100) {
            return;
        }
        if (holder.itemView instanceof EmptyHandler) {
            ((EmptyHandler) holder.itemView).onShown();
        }
        lastClickTime = System.currentTimeMillis();
    }

    public void addItem(@NonNull EmptyHandler emptyHandler) {
        // Insertion keeps items in ascending getIndex order, and an item whose index equals
        // existing ones goes after them. With indexes [1, 3, 5], adding 3 inserts at position 2.
        // The same instance is never added twice.
        if (CollectionUtils3.isEmpty(items)) {
            items.add(emptyHandler);
            notifyItemInserted(0);
        } else {
            if (items.contains(emptyHandler)) {
                return;
            }
            int index = 0;
            for (EmptyHandler item : items) {
                if (item.getIndex() > emptyHandler.getIndex()) {
                    break;
                }
                index++;
            }
            items.add(index, emptyHandler);
            notifyItemInserted(index);
        }
    }

    /**
     * Returns null for out-of-range positions instead of throwing.
     */
    public EmptyHandler getItem(int position) {
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        return items.get(position);
    }
}
