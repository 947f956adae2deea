/*
 * Memoizing Provider wrapper. The first get() runs the delegate under a lock, stores its result in
 * instance and drops the delegate, and later calls return the stored value without locking. The
 * static lazy and provider helpers return their argument unwrapped when it already is a Provider4
 * or a DoubleCheck.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T>, Provider4<T> {
    /**
     * Sentinel meaning no value yet. It is compared by identity, so a null result from the
     * delegate is still stored and returned as a real value.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> provider;

    public DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider4<T> lazy(P provider) {
        if (provider instanceof Provider4) {
            return (Provider4<T>) provider;
        }

        return new DoubleCheck<>(Preconditions.checkNotNull(provider));
    }

    public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
        Preconditions.checkNotNull(delegate);
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck<>(delegate);
    }

    public static Object checkNonRecursive(Object delegateResult, Object currentResult) {
        if (delegateResult != UNINITIALIZED && delegateResult != currentResult) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + delegateResult
                            + " & "
                            + currentResult
                            + ". This is likely due to a circular dependency.");
        }
        return currentResult;
    }

    @Override
    @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();

                    // If provider.get() re-entered get() and stored a value first,
                    // checkNonRecursive keeps an identical result and throws on a different one.
                    instance = checkNonRecursive(instance, result);
                    // Releases the delegate once the value is cached, since provider is never read
                    // again after this point.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
