package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-question flags of the cet exercise page (answer assist shown, key sentences lighted,
 * translation shown), kept in three independent maps. An id never set reads as false, and setting false
 * stores an entry rather than removing one.
 */
public class ItemStateStore {

    public Map<Long, Boolean> assisted = new HashMap<>();
    public Map<Long, Boolean> lighted = new HashMap<>();
    public Map<Long, Boolean> translated = new HashMap<>();

    public boolean isAssisted(long id) {
        Boolean value = assisted.get(id);
        return value != null && value;
    }

    public boolean isLighted(long id) {
        Boolean value = lighted.get(id);
        return value != null && value;
    }

    public boolean isTranslated(long id) {
        Boolean value = translated.get(id);
        return value != null && value;
    }

    public void setAssisted(long id, boolean value) {
        assisted.put(id, value);
    }

    public void setLighted(long id, boolean value) {
        lighted.put(id, value);
    }

    public void setTranslated(long id, boolean value) {
        translated.put(id, value);
    }
}
