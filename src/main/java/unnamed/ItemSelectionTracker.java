/*
 * Keeps a list of section items and a sorted list of the positions of the expanded ones, for a
 * RecyclerView adapter. add registers items in order. After attachItems makes the tracker each
 * item's change listener, accept updates the expanded positions and reports removals, changes and
 * insertions to the observer at adapter positions. getItem and getSelectedCount read that mapping.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemSelectionTracker implements ValueConsumer<SectionItem> {


    /**
     * Indices into items in ascending order; an item's position in this list is its adapter
     * position.
     */
    public final List<Integer> selectedIndices = new ArrayList<>();
    public final List<SectionItem> items = new ArrayList<>();
    public RecyclerView.AdapterDataObserver observer;

    public ItemSelectionTracker() {
    }

    public ItemSelectionTracker add(SectionItem item) {
        if (item == null) {
            return this;
        }
        items.add(item);
        if (item.isExpanded()) {
            // Appending keeps the indices ascending, because each new item sits at the end of
            // items.
            selectedIndices.add(items.size() - 1);
        }
        return this;
    }

    @Override
    public void accept(SectionItem item) {
        int index = items.indexOf(item);
        if (index < 0) {
            return;
        }
        // The item's adapter position if it is currently listed, otherwise -1.
        int subIndex = selectedIndices.indexOf(index);
        if (!item.isExpanded()) {
            if (subIndex >= 0) {
                // subIndex is a primitive int, so this removes by position, not by value.
                selectedIndices.remove(subIndex);
                if (observer != null) {
                    observer.onItemRangeRemoved(subIndex, 1);
                }
            }
        } else {
            if (subIndex >= 0) {
                if (observer != null) {
                    observer.onItemRangeChanged(subIndex, 1);
                }
                return;
            }
            selectedIndices.add(index);
            // Sorting puts the new index in order; for example [0, 3] plus 2 becomes [0, 2, 3],
            // and the insertion is reported at position 1.
            Collections.sort(selectedIndices);
            if (observer != null) {
                observer.onItemRangeInserted(selectedIndices.indexOf(index), 1);
            }
        }
    }

    public void attachItems() {
        for (SectionItem item : this.items) {
            item.changeListener = this;
            // Each visible item is passed once to its removeListener during attach.
            if (item.visible) {
                ValueConsumer<SectionItem> listener = item.removeListener;
                if (listener != null) {
                    listener.accept(item);
                }
            }
        }
    }

    public void detachItems() {
        for (SectionItem item : this.items) {
            // Clears only the listeners that still point here, leaving any that another tracker
            // took over.
            if (item.changeListener == this) {
                item.changeListener = null;
            }
        }
    }

    public SectionItem findById(int id) {
        for (SectionItem item : items) {
            if (item.viewType == id) {
                return item;
            }
        }
        return null;
    }

    public SectionItem getItem(int position) {
        return items.get(selectedIndices.get(position));
    }

    public int getSelectedCount() {
        return selectedIndices.size();
    }

    public void setObserver(RecyclerView.AdapterDataObserver observer) {
        this.observer = observer;
    }
}
