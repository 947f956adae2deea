/*
 * Wraps another byg so that signals from several threads reach it one at a time. The first caller
 * to find emitting false delivers directly, concurrent callers append their signal to queue, and
 * the delivering thread then drains the queue until it is empty. Once onError or onComplete sets
 * terminated, later signals are dropped, subscriptions are disposed, and late errors go to dwe.r.
 * Subscribers from o0 attach straight to downstream.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;
import io.reactivex.disposables.Disposable;

public final class SerializingSubject<T> extends byg<T>
implements cv.a<Object> {
    
    public final byg<T> downstream;
    /**
     * emitting and queue are only touched while holding this object's lock; terminated is volatile
     * so the checks before locking can return early.
     */
    public boolean emitting;

    public cv<Object> queue;

    public volatile boolean terminated;

    public SerializingSubject(byg<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void o0(bkb<? super T> s) {
        downstream.subscribe(s);
    }

    @Override
    public void onSubscribe(Disposable s) {
        // After termination the incoming Disposable is disposed rather than forwarded; if another
        // thread is emitting, it is queued instead.
        boolean needReplay = false;
        if (!terminated) {
            synchronized (this) {
                if (!terminated) {
                    if (emitting) {
                        cv<Object> q = queue;
                        if (q == null) {
                            q = new cv<Object>(4);
                            queue = q;
                        }
                        q.c(NotificationLite.disposable(s));
                        return;
                    }
                    emitting = true;
                    needReplay = true;
                }
            }
        }
        if (needReplay) {
            downstream.onSubscribe(s);
            drainQueue();
        } else {
            s.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            if (emitting) {
                cv<Object> q = queue;
                if (q == null) {
                    q = new cv<Object>(4);
                    queue = q;
                }
                q.c(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }
        downstream.onNext(t);
        drainQueue();
    }

    // Replays queued notifications until no more are pending.
    public void drainQueue() {
        // The queue is taken under the lock and replayed outside it, so signals queued meanwhile
        // go into a fresh queue handled on the next pass; emitting is cleared only, under the
        // lock, when no queue remains.
        for (;;) {
            cv<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            q.d(this);
        }
    }

    @Override
    public boolean test(Object o) {
        return NotificationLite.acceptFull(o, downstream);
    }

    @Override
    public void onError(Throwable t) {
        if (terminated) {
            dwe.r(t);
            return;
        }
        boolean report = false;
        synchronized (this) {
            if (terminated) {
                report = true;
            } else {
                // terminated is set before queuing, so any signal after this one is dropped while
                // the queued error waits to be replayed.
                terminated = true;

                if (emitting) {
                    cv<Object> q = queue;
                    if (q == null) {
                        q = new cv<Object>(4);
                        queue = q;
                    }
                    q.e(NotificationLite.error(t));
                    return;
                }

                emitting = true;
            }
        }

        if (report) {
            dwe.r(t);
            return;
        }
        
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            terminated = true;

            if (emitting) {
                cv<Object> q = queue;
                if (q == null) {
                    q = new cv<Object>(4);
                    queue = q;
                }
                q.c(NotificationLite.complete());
                return;
            }

            emitting = true;
        }

        downstream.onComplete();
    }
}
