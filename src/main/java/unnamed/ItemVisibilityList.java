/*
 * Tracks which SectionItems show in a RecyclerView. items holds every added item, and
 * visibleIndices holds, in ascending order, the positions in items of the items currently
 * expanded. attach registers this list as each item's change listener. accept then updates the
 * index list and reports a one-row insert or removal to the observer, and getVisibleItem maps an
 * adapter position back to an item.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemVisibilityList implements ValueConsumer<SectionItem> {
    /**
     * Sorted indices into items; a position in this list is the adapter position.
     */
    public final List<Integer> visibleIndices = new ArrayList();
    public final List<SectionItem> items = new ArrayList();
    public RecyclerView.AdapterDataObserver observer;

    @Override
    public void accept(SectionItem sectionItem) {
        // Items never added to this list are ignored.
        int itemIndex = this.items.indexOf(sectionItem);
        if (itemIndex >= 0) {
            int visiblePosition = this.visibleIndices.indexOf(Integer.valueOf(itemIndex));
            if (!sectionItem.isExpanded()) {
                // Collapsing an item that is not shown changes nothing. Example: visible [0, 2]
                // and item 2 collapses gives [0], with the removal reported at position 1.
                if (visiblePosition >= 0) {
                    this.visibleIndices.remove(visiblePosition);
                    RecyclerView.AdapterDataObserver currentObserver = this.observer;
                    if (currentObserver != null) {
                        currentObserver.onItemRangeRemoved(visiblePosition, 1);
                        return;
                    }
                    return;
                }
                return;
            }
            if (visiblePosition >= 0) {
                this.visibleIndices.remove(visiblePosition);
            }
            // Example: visible [0, 2] and item 1 expands gives [0, 1, 2], with the insert reported
            // at position 1.
            this.visibleIndices.add(Integer.valueOf(itemIndex));
            Collections.sort(this.visibleIndices);
            RecyclerView.AdapterDataObserver currentObserver = this.observer;
            if (currentObserver != null) {
                currentObserver.onItemRangeInserted(this.visibleIndices.indexOf(Integer.valueOf(itemIndex)), 1);
            }
        }
    }

    public ItemVisibilityList add(SectionItem sectionItem) {
        if (sectionItem == null) {
            return this;
        }
        this.items.add(sectionItem);
        if (sectionItem.isExpanded()) {
            // Indices are appended in increasing order here, so the list stays sorted without a
            // sort call.
            this.visibleIndices.add(this.items.size() - 1);
        }
        return this;
    }

    public void attach() {
        for (SectionItem sectionItem : this.items) {
            sectionItem.changeListener = this;
            // Only items with visible set are passed to their removeListener, and only when one
            // exists.
            if (sectionItem.visible) {
                ValueConsumer<SectionItem> listener = sectionItem.removeListener;
                if (listener != null) {
                    listener.accept(sectionItem);
                }
            }
        }
    }

    public void detach() {
        for (SectionItem sectionItem : this.items) {
            // Leaves items whose listener now points at another owner untouched.
            if (sectionItem.changeListener == this) {
                sectionItem.changeListener = null;
            }
        }
    }

    public SectionItem findById(int i) {
        for (SectionItem sectionItem : this.items) {
            // Returns the first item whose viewType matches, or null when none does.
            if (sectionItem.viewType == i) {
                return sectionItem;
            }
        }
        return null;
    }

    public SectionItem getVisibleItem(int i) {
        return this.items.get(this.visibleIndices.get(i).intValue());
    }

    public int visibleCount() {
        return this.visibleIndices.size();
    }

    public void setObserver(RecyclerView.AdapterDataObserver observer) {
        this.observer = observer;
    }
}
