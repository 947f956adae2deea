/*
 * Submits tasks of type c to a thread pool backed by a PriorityBlockingQueue and sized from the
 * processor count. execute throws IllegalStateException for a task whose field a maps to the
 * running or already-executed cases. Otherwise it sets the field, copies two task values into the
 * task's b_3 object, and hands task.c_3 to the pool.
 */
package unnamed;

import com.sina.weibo.sdk.a.c$e;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 使用优先级队列的线程池执行任务。
 */

public final class PriorityTaskExecutor {
    public ThreadPoolExecutor executor;

    /**
     * Returns 0 for every pair, so the queue treats all tasks as having equal priority.
     */
    public final static Comparator<Runnable> QUEUE_COMPARATOR = new Comparator<Runnable>() {
        @Override
        public int compare(Runnable lhs, Runnable rhs) {
            return 0;
        }
    };

    /**
     * Each PriorityTaskExecutor instance gets its own pool, and idle threads above the core count
     * are kept for KEEP_ALIVE seconds.
     */
    public PriorityTaskExecutor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(
                    CORE_POOL_SIZE,
                    MAX_POOL_SIZE,
                    KEEP_ALIVE, TimeUnit.SECONDS,
                    new PriorityBlockingQueue<Runnable>(InitialQueueCapacity, QUEUE_COMPARATOR));
        }
    }

    /**
     * Executes the task with the thread pool.
     */
    public final void execute(com.sina.weibo.sdk.a.c task) {
        Executor exec = executor;
        // Any state other than c.b.U is looked up in c$e.a at index a - 1; cases 1 and 2 throw,
        // and any other case falls through so the task runs.
        if (task.a != com.sina.weibo.sdk.a.c.b.U) {
            switch (c$e.a[task.a - 1]) {
                case 1:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task is already running.");
                case 2:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task has already been executed "
                            + "(a task can be executed only once)");
                default:
                    break;
            }
        }
        task.a = com.sina.weibo.sdk.a.c.b.V; // 任务正在执行
        com.sina.weibo.sdk.a.c.h taskWorker = task.b_3;
        taskWorker.a = task.f;
        taskWorker.b = task.e;
        exec.execute(task.c_3);
    }

    private static final int InitialQueueCapacity = 5;
    private static final long KEEP_ALIVE = 1L;
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Example: 4 processors give 5 core threads and at most 9 threads.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
}
