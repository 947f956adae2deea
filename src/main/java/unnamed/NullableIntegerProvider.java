/*
 * Dagger factory that returns a possibly null Provider4 of Integer, taken from
 * ExerciseCardProvider's default count supplier on each get. One shared instance lives in a nested
 * holder class and is created when that class is first initialised.
 */
package unnamed;

import androidx.annotation.Nullable;
import dagger.internal.Factory;

public final class NullableIntegerProvider implements Factory<Provider4<Integer>> {

    public static final class InstanceHolder {
        public static final NullableIntegerProvider INSTANCE = new NullableIntegerProvider();

        public static NullableIntegerProvider getInstance() {
            return INSTANCE;
        }
    }

    public static NullableIntegerProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static @Nullable Provider4<Integer> provideNullableInteger() {
        return ExerciseCardProvider.getDefaultCountSupplier();
    }

    @Override
    public @Nullable Provider4<Integer> get() {
        return provideNullableInteger();
    }
}
