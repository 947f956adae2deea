/*
 * Base for a LiveData observer that carries a thread-safe integer index, starting at -1. When
 * given an owner, it seeds the index with the owner's current version, read by reflection.
 * Subclasses read and change the index through getIndex and setIndex.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

public abstract class SequencedItem<T> implements Observer<T> {
    public final AtomicInteger index;

    public SequencedItem(LiveData<T> owner) {
        index = new AtomicInteger(-1);
        if (owner != null) {
            this.setIndex(versionOf(owner));
        }
    }

    /**
     * The owner's version (LiveData keeps it package-private): how many values it has been set.
     */
    private static int versionOf(LiveData<?> owner) {
        try {
            java.lang.reflect.Method getVersion = LiveData.class.getDeclaredMethod("getVersion");
            getVersion.setAccessible(true);
            return (Integer) getVersion.invoke(owner);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure yields -1, the same value as having no owner.
            return -1;
        }
    }

    public int getIndex() {
        return this.index.get();
    }

    public void setIndex(int index) {
        this.index.set(index);
    }
}
