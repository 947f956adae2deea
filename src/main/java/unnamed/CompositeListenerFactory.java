/*
 * Dependency-free Dagger factory in which create returns one shared factory held in a nested
 * holder, while each get() builds a new CompositeListener.
 */
package unnamed;

import dagger.internal.Factory;

public final class CompositeListenerFactory implements Factory<CompositeListener> {

    @Override
    public CompositeListener get() {
        return newInstance();
    }

    public static CompositeListenerFactory create() {
        return InstanceHolder.getInstance();
    }

    public static CompositeListener newInstance() {
        return new CompositeListener();
    }

    public static final class InstanceHolder {
        /**
         * Created once, when InstanceHolder is first initialised by the JVM.
         */
        public static final CompositeListenerFactory INSTANCE = new CompositeListenerFactory();

        public static CompositeListenerFactory getInstance() {
            return INSTANCE;
        }
    }
}
