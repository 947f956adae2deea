/*
 * Acts as a Dagger-style factory for a Provider4<Integer>. create returns one shared holder
 * instance, while each get call asks SolutionCardFactory.countSupplier again and throws if that
 * returns null.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class IntegerProvider implements Factory<Provider4<Integer>> {
    public static IntegerProvider create() {
        return InstanceHolder.getInstance();
    }

    public static Provider4<Integer> createValue() {
        return Preconditions.checkNotNullFromProvides(SolutionCardFactory.countSupplier());
    }

    @Override
    public Provider4<Integer> get() {
        return createValue();
    }

    public static final class InstanceHolder {
        public static final IntegerProvider instance = new IntegerProvider();

        public static IntegerProvider getInstance() {
            return instance;
        }
    }
}
