package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-id flags kept in three independent maps. An id never set reads as false, and setting false
 * stores an entry rather than removing one.
 */
public class ItemStateStore {

    public Map<Long, Boolean> selected = new HashMap<>();
    public Map<Long, Boolean> expanded = new HashMap<>();
    public Map<Long, Boolean> pinned = new HashMap<>();

    public boolean isSelected(long id) {
        Boolean value = selected.get(id);
        return value != null && value;
    }

    public boolean isExpanded(long id) {
        Boolean value = expanded.get(id);
        return value != null && value;
    }

    public boolean isPinned(long id) {
        Boolean value = pinned.get(id);
        return value != null && value;
    }

    public void setSelected(long id, boolean value) {
        selected.put(id, value);
    }

    public void setExpanded(long id, boolean value) {
        expanded.put(id, value);
    }

    public void setPinned(long id, boolean value) {
        pinned.put(id, value);
    }
}
