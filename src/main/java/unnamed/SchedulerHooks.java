/*
 * Holds global, replaceable hooks for creating and wrapping schedulers. With no hook set,
 * createScheduler calls the supplier directly and decorateScheduler returns its input unchanged;
 * otherwise the hook's result is used. Throwables from a hook or supplier are rethrown through
 * Exceptions.propagate. The create path rejects a null scheduler with a NullPointerException.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

public final class SchedulerHooks {

    /**
     * volatile so a hook installed on one thread is seen by calls on other threads.
     */
    public static volatile Function<Scheduler, Scheduler> onScheduler;


    public static volatile Function<Callable<Scheduler>, Scheduler> onCallableScheduler;


    public static Scheduler createScheduler(Callable<Scheduler> supplier) {
        Objects.requireNonNull(supplier, "scheduler == null");
        // Reading the field once into a local keeps the null check and the call on the same hook,
        // even if another thread swaps it in between.
        Function<Callable<Scheduler>, Scheduler> f = onCallableScheduler;
        if (f == null) {
            return callScheduler(supplier);
        }
        return applyCallableFunction(f, supplier);
    }

    public static Scheduler decorateScheduler(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        Function<Scheduler, Scheduler> f = onScheduler;
        if (f == null) {
            return scheduler;
        }
        // Unlike the create path, the hook's return value is passed back without a null check.
        return applyFunction(f, scheduler);
    }

    public static Scheduler applyCallableFunction(Function<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> supplier) {
        Scheduler result = applyFunction(f, supplier);
        // This check is outside any try, so a null result raises a plain NullPointerException that
        // does not pass through propagate.
        Objects.requireNonNull(result, "Scheduler Callable returned null");
        return result;
    }

    /**
     * Any Throwable from the hook goes to Exceptions.propagate, and what it returns is
     * thrown.
     */
    public static <T, R> R applyFunction(Function<T, R> f, T value) {
        try {
            return f.apply(value);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    /**
     * The null-result exception is raised inside the try, so it also passes through Exceptions.propagate.
     */
    public static Scheduler callScheduler(Callable<Scheduler> supplier) {
        try {
            Scheduler s = supplier.call();
            if (s == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return s;
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

}
