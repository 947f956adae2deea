/*
 * Dagger factory for ValueSource<Integer>. get delegates to createSource, which calls
 * IntegerSources.create on every call. One shared factory lives in InstanceHolder, and results are
 * marked @Nullable, so callers must allow null.
 */
package unnamed;

import androidx.annotation.Nullable;
import dagger.internal.Factory;

public final class IntegerSourceFactory implements Factory<ValueSource<Integer>> {

    public static IntegerSourceFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    @Nullable
    public static ValueSource<Integer> createSource() {
        return IntegerSources.create();
    }

    @Override
    @Nullable
    public ValueSource<Integer> get() {
        return createSource();
    }

    public static final class InstanceHolder {

        public static final IntegerSourceFactory INSTANCE = new IntegerSourceFactory();

        public static IntegerSourceFactory getInstance() {
            return INSTANCE;
        }
    }
}
