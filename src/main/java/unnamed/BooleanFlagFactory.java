/*
 * Dagger factory for BooleanFlag. A nested holder class keeps one shared factory, and every get()
 * call builds a new BooleanFlag through createBooleanFlag instead of reusing one.
 */
package unnamed;

import dagger.internal.Factory;

public final class BooleanFlagFactory implements Factory<BooleanFlag> {
    public static final class Holder {
        public static final BooleanFlagFactory INSTANCE = new BooleanFlagFactory();

        public static BooleanFlagFactory instance() {
            return INSTANCE;
        }
    }

    public static BooleanFlagFactory getInstance() {
        return Holder.instance();
    }

    public static BooleanFlag createBooleanFlag() {
        return new BooleanFlag();
    }

    @Override
    public BooleanFlag get() {
        return createBooleanFlag();
    }
}
