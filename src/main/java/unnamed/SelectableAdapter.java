/*
 * RecyclerView adapter that shows TabItem entries and toggles their selected flags on click. A
 * click maps the holder's position to an item and calls toggleItem, which applies the deselect and
 * selectable rules, lets the listener veto, flips the flag, enforces selection rules through
 * applySelection, rebinds the list and then reports the new selection. Selection state lives on
 * the items themselves, not in the adapter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SelectableAdapter<T> extends RecyclerView.Adapter<ViewHolderBase<T>> {

    /**
     * 为 true 时允许多选
     */
    public final boolean singleSelect;

    /**
     * 是否允许取消选中
     */
    public final boolean allowDeselect;
    public final ViewHolderFactory<T> viewHolderFactory;

    /**
     * Set through setItems; click handling reads it directly, so it must be non-null once holders
     * exist.
     */
    public List<TabItem<T>> items;

    public SelectionListener<T> listener;

    public SelectableAdapter(boolean singleSelect, boolean allowDeselect, ViewHolderFactory<T> viewHolderFactory) {
        this.singleSelect = singleSelect;
        this.allowDeselect = allowDeselect;
        this.viewHolderFactory = viewHolderFactory;
    }

    @SensorsDataInstrumented
    private void onItemClick(ViewHolderBase<T> vh, View v) {
        int position = vh.getAbsoluteAdapterPosition();
        // RecyclerView reports NO_POSITION (-1) for a holder being removed or not yet laid out;
        // such clicks are only tracked, not toggled.
        if (position >= 0 && position < items.size()) {
            toggleItem(items.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    @Override
    public ViewHolderBase<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderBase<T> vh = viewHolderFactory.createViewHolder(parent);
        vh.itemView.setOnClickListener(v -> {
            onItemClick(vh, v);
        });
        return vh;
    }

    public final void toggleItem(TabItem<T> item) {

        // With allowDeselect false, tapping a selected item is ignored, so it cannot be cleared by
        // tapping it.
        if (item.isSelected() && !allowDeselect) {
            return;
        }

        // Only selecting an unselectable item is blocked; one that is already selected can still
        // be deselected.
        if (!item.isSelected() && !item.isSelectable()) {
            return;
        }

        if (listener != null) {
            // Snapshot of the selection before the change; if onBeforeSelect returns true the
            // toggle is cancelled and nothing changes.
            List<TabItem<T>> selectedItems = new ArrayList<>();
            for (TabItem<T> it : items) {
                if (it.isSelected()) {
                    selectedItems.add(it);
                }
            }
            if (listener.onBeforeSelect(item, selectedItems)) {
                return;
            }
        }

        // The flag flips first, so applySelection sees the new state and the listener gets the
        // list after the change.
        item.setSelected(!item.isSelected());
        applySelection(item);

        if (listener != null) {
            List<TabItem<T>> selectedItems = new ArrayList<>();
            for (TabItem<T> it : items) {
                if (it.isSelected()) {
                    selectedItems.add(it);
                }
            }
            listener.onAfterSelect(item, selectedItems);
        }
    }

    public final void applySelection(TabItem<T> toggledItem) {
        if (toggledItem.isSelected()) {
            // With singleSelect false, or for an exclusive item, selecting leaves only that item
            // selected. Otherwise only exclusive items are cleared, e.g. with A, B and exclusive X
            // selected, selecting B clears X and leaves A as it was.
            if (!singleSelect || toggledItem.isExclusive()) {
                for (TabItem<T> item : items) {
                    item.setSelected(item == toggledItem);
                }
            } else {
                for (TabItem<T> item : items) {
                    if (item.isExclusive()) {
                        item.setSelected(false);
                    }
                }
            }
        }
        // Deselecting changes no other item; the whole list is rebound either way because any flag
        // may have changed.
        notifyDataSetChanged();
    }

    public void setItems(@NonNull List<TabItem<T>> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderBase<T> holder, int position) {
        TabItem<T> item = this.items.get(position);
        holder.bind(item);
    }

    public void setSelectionListener(SelectionListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows.
        return !CollectionUtils.isEmpty(items) ? items.size() : 0;
    }

    public interface ViewHolderFactory<T> {
        ViewHolderBase<T> createViewHolder(@NonNull ViewGroup parent);
    }

    public interface SelectionListener<T> {
        /**
         * 是否相应该选择
         * @return 可以响应被拦截，返回true，不拦截返回false
         */
        default boolean onBeforeSelect(TabItem<T> selectedItem, List<TabItem<T>> selectedItems) {
            return false;
        }

        /**
         * 事件响应完成后的回调
         */
        void onAfterSelect(TabItem<T> selectedItem, List<TabItem<T>> selectedItems);
    }
}
