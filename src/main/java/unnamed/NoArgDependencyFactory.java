/*
 * Dagger factory for NoArgDependency, which needs no inputs. One factory instance is shared
 * through Holder, while each get() or create() allocates a new NoArgDependency.
 */
package unnamed;

import dagger.internal.Factory;

public final class NoArgDependencyFactory implements Factory<NoArgDependency> {
    @Override // unnamed.Factory
    public NoArgDependency get() {
        return create();
    }

    public static NoArgDependencyFactory getInstance() {
        return Holder.getInstance();
    }

    public static NoArgDependency create() {
        return new NoArgDependency();
    }

    public static final class Holder {
        public static final NoArgDependencyFactory INSTANCE = new NoArgDependencyFactory();

        public static NoArgDependencyFactory getInstance() {
            return INSTANCE;
        }
    }
}
