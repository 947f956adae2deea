/*
 * Mutable selection model holding items, a selected index starting at -1, and nullable enabled and
 * visible flags that read as false when unset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectionState {
    public int selectedIndex = -1;
    public final List<SelectionItem> items = new ArrayList<>();
    public Boolean enabled;
    public Boolean visible;

    public List<SelectionItem> getItems() {
        // Callers get a read-only view; changes go through the items field itself.
        return Collections.unmodifiableList(items);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean isEnabled() {
        return enabled != null && enabled;
    }

    public boolean isVisible() {
        return visible != null && visible;
    }

    public SelectionState setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }
}
