/*
 * Runs work on the thread that schedules it. Each worker keeps a priority queue ordered by due
 * time and then by arrival count. The first thread to enqueue while the work-in-progress counter
 * is zero drains the queue itself, and work enqueued during the drain, including from inside a
 * task, joins the queue instead of nesting. Delayed tasks are wrapped so the draining thread
 * sleeps until they are due. The direct schedule methods skip the queue and run at once, or after
 * blocking for the delay.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class TrampolineScheduler extends Scheduler {
    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    public static final class SleepingRunnable implements Runnable {
        public final Runnable runnable;
        public final TrampolineWorker worker;
        public final long execTime;

        public SleepingRunnable(Runnable runnable, TrampolineWorker trampolineWorker, long execTime) {
            this.runnable = runnable;
            this.worker = trampolineWorker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // Checked before sleeping and again after it, so a worker disposed during the sleep
            // never runs the task.
            if (!this.worker.disposed) {
                long now = this.worker.now(TimeUnit.MILLISECONDS);
                long execTime = this.execTime;
                // If the task is not yet due, the draining thread blocks, which also holds up
                // everything queued behind it.
                if (execTime > now) {
                    try {
                        Thread.sleep(execTime - now);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        RxJavaPlugins.onError(e);
                        return;
                    }
                }
                if (!this.worker.disposed) {
                    this.runnable.run();
                }
            }
        }
    }

    public static final class TimedRunnable implements Comparable<TimedRunnable> {
        public final Runnable block;
        public final long execTime;
        public final int count;
        public volatile boolean disposed;

        public TimedRunnable(Runnable runnable, Long execTime, int count) {
            this.block = runnable;
            this.execTime = execTime.longValue();
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable timedRunnable) {
            // Equal due times fall back to the arrival count, so tasks scheduled for the same
            // millisecond run in the order they were enqueued.
            int compare = ObjectHelper.compare(this.execTime, timedRunnable.execTime);
            return compare == 0 ? ObjectHelper.compare(this.count, timedRunnable.count) : compare;
        }
    }

    public static final class TrampolineWorker extends Worker {
        public final PriorityBlockingQueue<TimedRunnable> queue;
        public final AtomicInteger wip;
        public volatile boolean disposed;
        public final class DisposeTask implements Runnable {
            public final TimedRunnable timedRunnable;
            public DisposeTask(final TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }
            @Override
            public void run() {
                // The flag covers an entry the drain loop has already polled, and remove covers
                // one still in the queue.
                this.timedRunnable.disposed = true;
                TrampolineWorker.this.queue.remove(this.timedRunnable);
            }
        }
        public final AtomicInteger counter;
        public TrampolineWorker() {
            this.queue = new PriorityBlockingQueue<>();
            this.wip = new AtomicInteger();
            this.counter = new AtomicInteger();
        }

        public Disposable enqueue(Runnable runnable, long execTime) {
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            TimedRunnable timedRunnable = new TimedRunnable(runnable, Long.valueOf(execTime), this.counter.incrementAndGet());
            this.queue.add(timedRunnable);
            // A nonzero previous value means another call is already draining, so this task is
            // left for that loop and can be cancelled through the returned Disposable.
            if (this.wip.getAndIncrement() != 0) {
                return Disposables.fromRunnable(new DisposeTask(timedRunnable));
            }
            // the first caller drains the queue on its own thread
            int i = 1;
            // i counts how many pending increments this loop accounts for. Trace: wip goes 0 to 1
            // on entry, and a nested enqueue during a task raises it to 2. That task is polled and
            // run, the queue is empty, addAndGet(-1) gives 1, the loop goes round again, and then
            // addAndGet(-1) gives 0 and it exits.
            while (!this.disposed) {
                TimedRunnable timedRunnable2 = this.queue.poll();
                if (timedRunnable2 == null) {
                    i = this.wip.addAndGet(-i);
                    if (i == 0) {
                        return EmptyDisposable.INSTANCE;
                    }
                } else if (!timedRunnable2.disposed) {
                    timedRunnable2.block.run();
                }
            }
            // Reached only after disposal. Entries not yet run are dropped.
            this.queue.clear();
            return EmptyDisposable.INSTANCE;
        }

        @Override
        public Disposable schedule(Runnable runnable) {
            return enqueue(runnable, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            // The due time is absolute milliseconds. For example, now 1000 and 2 seconds gives
            // 3000, which both orders the queue and tells the wrapper how long to sleep.
            long now = now(TimeUnit.MILLISECONDS) + timeUnit.toMillis(delay);
            return enqueue(new SleepingRunnable(runnable, this, now), now);
        }

        @Override
        public void dispose() {
            this.disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }

    public static TrampolineScheduler getInstance() {
        return INSTANCE;
    }

    @Override
    public Worker createWorker() {
        return new TrampolineWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable) {
        // Runs synchronously on the caller's thread after the plugin hook has had a chance to wrap
        // the runnable.
        RxJavaPlugins.onSchedule(runnable).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        try {
            // Blocks the calling thread for the whole delay. If interrupted, the flag is restored,
            // the error is reported and the runnable is not run.
            timeUnit.sleep(delay);
            RxJavaPlugins.onSchedule(runnable).run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }

}
