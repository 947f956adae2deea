/*
 * Lock implementation whose lock and unlock do nothing, shared through the one instance built in
 * the static initializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NoOpLock implements kotlin.reflect.jvm.internal.impl.storage.a {
    @NotNull
    public static final NoOpLock instance;

    @Override
    public void lock() {
    }

    @Override
    public void unlock() {
    }

    static {
        NoOpLock noOpLock = new NoOpLock();
        instance = noOpLock;
    }
}
