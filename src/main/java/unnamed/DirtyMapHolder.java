/*
 * Map-backed binding holder exposing a dirty flag and an entry iterator; entries must be assigned
 * before entryIterator is called.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class DirtyMapHolder extends AbstractBindingMap {
    
    public boolean dirty;
    
    public Map entries;
    
    public boolean isDirty() {
        return dirty;
    }
    
    public Iterator entryIterator() {
        return entries.entrySet().iterator();
    }

    protected DirtyMapHolder() {
        super(null, null, null);
    }
}
