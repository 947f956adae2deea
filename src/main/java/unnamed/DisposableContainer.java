/*
 * Holds a lazily created set of Disposables that can be disposed together, guarded by a volatile
 * disposed flag that is checked once without the lock and again inside synchronized(this). Once
 * dispose() runs the container stays disposed, and later add() calls dispose their argument at
 * once and return false. clear() empties the set but leaves the container usable. Both clear() and
 * dispose() detach the set under the lock and dispose its members only after releasing it, so
 * member dispose calls never run while this monitor is held.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.disposables.Disposable;

/**
 * Maintains a set of {@link Disposable} instances.
 */
public final class DisposableContainer implements Disposable, ItemChecker {

    /**
     * Created on the first successful add and set back to null by clear() and dispose(); every
     * read or write of it in this class happens under the lock.
     */
    public DisposableSet disposables;
    public volatile boolean disposed;

    @Override
    public boolean add(Disposable disposable) {
        Comparisons.checkNotNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    DisposableSet set = disposables;

                    if (set == null) {
                        set = new DisposableSet();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }

        // Reached only when the container is already disposed, so the argument does not outlive
        // it.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        // remove() disposes what it takes out, while delete() only detaches it and leaves it
        // running.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable disposable) {
        Comparisons.checkNotNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            DisposableSet set = disposables;
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    public void clear() {
        if (disposed) {
            return;
        }
        DisposableSet dispose;
        synchronized (this) {
            if (disposed) {
                return;
            }

            dispose = disposables;
            disposables = null;
        }

        disposeAll(dispose);
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        DisposableSet dispose;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            dispose = disposables;
            disposables = null;
        }

        disposeAll(dispose);
    }

    public void disposeAll(DisposableSet set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        // Every member is disposed even if earlier ones throw; failures are collected and thrown
        // after the loop, a single one through ExceptionHelper.d and several wrapped together in
        // one CompositeException.
        for (Object o : set.values()) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable)o).dispose();
                } catch (Throwable ex) {
                    ExceptionHelper2.report(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.d(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    public int size() {
        // Returns 0 both when nothing has been added and after disposal.
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (disposed) {
                return 0;
            }

            DisposableSet set = disposables;
            return set != null ? set.size() : 0;
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
