/*
 * Lets a thread block until a single result arrives, using a latch with a count of one. The three
 * terminal callbacks store a value or error and then count down. blockingGet and blockingGetError
 * wait only while the count is still nonzero. dispose can be called before onSubscribe: the flag
 * is kept, and the Disposable that arrives later is disposed at once.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public final class BlockingSingleObserver<T> extends CountDownLatch implements SingleObserver<T>, SubscriptionObserver, ValueFuture<T> {
    public T value;
    public Throwable error;
    public Disposable upstream;
    public volatile boolean disposed;

    public BlockingSingleObserver() {
        super(1);
    }

    /**
     * After onComplete no value is stored, so this returns null. If the wait is interrupted,
     * upstream is disposed first and the interruption is wrapped and thrown. A stored error is
     * rethrown the same way.
     */
    public T blockingGet() {
        if (this.getCount() != 0L) {
            try {
                fr0.a();
                this.await();
            } catch (InterruptedException ex) {
                this.dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        Throwable e = this.error;
        if (e != null) {
            throw ExceptionHelper.wrapOrThrow(e);
        } else {
            return this.value;
        }
    }

    /**
     * An interrupted wait returns the InterruptedException itself rather than throwing it.
     * Otherwise this returns the stored error, which is null after a success or completion.
     */
    public Throwable blockingGetError() {
        if (this.getCount() != 0L) {
            try {
                fr0.a();
                this.await();
            } catch (InterruptedException ex) {
                this.dispose();
                return ex;
            }
        }

        return this.error;
    }

    public void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
        // Covers dispose running before the subscription arrived. In that case upstream was still
        // null and nothing was cancelled then.
        if (this.disposed) {
            disposable.dispose();
        }

    }

    public void onSuccess(T t) {
        this.value = t;
        this.countDown();
    }

    public void onError(Throwable throwable) {
        this.error = throwable;
        this.countDown();
    }

    public void onComplete() {
        this.countDown();
    }

    public void dispose() {
        this.disposed = true;
        Disposable d = this.upstream;
        if (d != null) {
            d.dispose();
        }

    }
}
