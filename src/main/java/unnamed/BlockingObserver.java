/*
 * A one-shot latch that is also an Observer: onComplete opens it, and blockingGet waits for that,
 * then rethrows any stored error or returns the stored value. dispose marks the observer disposed
 * and cancels the upstream if one is known, and onSubscribe cancels a late upstream at once when
 * dispose came first.
 */
package unnamed;

import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BlockingObserver<T>
        extends CountDownLatch
        implements Observer<T>, Disposable {
    public volatile boolean disposed;
    public T value;
    public Throwable error;
    public Disposable upstream;

    public BlockingObserver() {
        super(1);
    }

    @Override
    public final void dispose() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        upstream = d;
        if (disposed) {
            d.dispose();
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }


    public final T blockingGet() {
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                // Interrupted while waiting: cancel the upstream before rethrowing, so the source
                // stops once the caller gives up.
                dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        Throwable ex = error;
        if (ex != null) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        return value;
    }
}
