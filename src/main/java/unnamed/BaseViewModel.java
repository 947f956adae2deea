package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds resources that clear2 closes. After that, values given to setTagIfAbsent are closed right
 * away.
 */
public abstract class BaseViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Volatile so a call on another thread sees a clear made on the main thread.
     */
    public volatile boolean cleared = false;

    @Nullable
    public final Map<String, Object> closeableTags = new HashMap<>();

    @Nullable
    public final Set<Closeable> closeables = new LinkedHashSet<>();

    /**
     * Called at the end of {@link #clear2()}.
     */
    public void onCleared() {
    }

    /**
     * Stores the value under the key unless a value is already stored there, and returns the stored value.
     * If this model has already been cleared, the returned value is closed right away when it is a
     * {@code Closeable}.
     *
     * @param key   The key to store the value under
     * @param value The value to store
     */
    public <T> T setTagIfAbsent(String key, T value) {
        T previous;
        synchronized (closeableTags) {
            previous = (T)closeableTags.get(key);
            if (previous == null) {
                closeableTags.put(key, value);
            }
        }
        T result = previous == null ? value : previous;
        // The value stays in the map even when it is closed here.
        if (cleared) {
            // Already cleared: close the value right away
            closeWithRuntimeException(result);
        }
        return result;
    }

    /**
     * Returns the tag that is associated to that key, or null
     *
     * @param key The key the value was stored under
     * @return the value for that key, otherwise null
     */
    public <T> T getTag2(String key) {
        if (closeableTags == null) {
            return null;
        }
        synchronized (closeableTags) {
            return (T)closeableTags.get(key);
        }
    }

    /**
     * Main thread only. Closes tag values, then closeables, then calls onCleared. An IOException
     * from any close is rethrown unchecked and stops the remaining steps.
     */
    @MainThread
    final void clear2() {
        cleared = true;
        if (closeableTags != null) {
            synchronized (closeableTags) {
                for (Object value : closeableTags.values()) {
                    closeWithRuntimeException(value);
                }
            }
        }
        if (closeables != null) {
            synchronized (closeables) {
                for (Closeable closeable : closeables) {
                    closeWithRuntimeException(closeable);
                }
            }
        }
        onCleared();
    }

    /**
     * Values that are not Closeable are ignored.
     */
    public static void closeWithRuntimeException(Object obj) {
        if (obj instanceof Closeable) {
            try {
                ((Closeable)obj).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
