package unnamed;

import android.annotation.SuppressLint;
import android.text.Editable;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Editable factory that uses the hidden DynamicLayout.ChangeWatcher class when it is available.
 */
public final class WatcherEditableFactory extends Editable.Factory {

    /**
     * Reflection lookup of the hidden class; initialize=false loads it without running its static
     * initializer. Any Throwable leaves watcherClass null, so newEditable falls back to the
     * default factory.
     */
    @SuppressLint("PrivateApi")
    public WatcherEditableFactory() {
        try {
            // non-sdk interface, may not be available on every platform version
            watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, WatcherEditableFactory.class.getClassLoader());
        } catch (Throwable ignored) {
        }
    }

    /**
     * Static, but written by every constructor call; it stays null when the class could not be
     * found.
     */
    @Nullable
    public static Class<?> watcherClass;
    public static final Object INSTANCE_LOCK = new Object();

    @GuardedBy("INSTANCE_LOCK")
    public static volatile Editable.Factory instance;

    /**
     * Lazily creates one shared factory; the volatile field lets the unsynchronized first read see
     * a fully constructed instance.
     */
    public static Editable.Factory getInstance() {
        // Double-check idiom for lazy initialization of instance fields.
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new WatcherEditableFactory();
                }
            }
        }
        return instance;
    }

    @Override
    public Editable newEditable(@NonNull CharSequence source) {
        // Only when the hidden class was found is the watcher-aware builder used.
        if (watcherClass != null) {
            return WatcherSpannableBuilder.create(watcherClass, source);
        } else {
            // fall back to the system default
            return super.newEditable(source);
        }
    }
}
