/*
 * Dagger factory that returns the Provider4<Integer> from SupplierModule.provideIntegerSupplier,
 * which may be null. create returns one shared instance held in a nested holder class, and get
 * delegates to the static provideSupplier.
 */
package unnamed;

import androidx.annotation.Nullable;
import dagger.internal.Factory;

public final class IntegerSupplierProvider implements Factory<Provider4<Integer>> {

    public static IntegerSupplierProvider create() {
        return InstanceHolder.getInstance();
    }

    @Nullable
    public static Provider4<Integer> provideSupplier() {
        return SupplierModule.provideIntegerSupplier();
    }

    @Override
    @Nullable
    public Provider4<Integer> get() {
        return provideSupplier();
    }

    public static final class InstanceHolder {
        public static final IntegerSupplierProvider INSTANCE = new IntegerSupplierProvider();

        public static IntegerSupplierProvider getInstance() {
            return INSTANCE;
        }
    }
}
