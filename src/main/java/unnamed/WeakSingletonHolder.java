/*
 * Supplies one DefaultHandlerRegistry held only weakly, and creates a fresh one whenever the
 * previous registry has been garbage collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * 用弱引用持有的单例，被回收后会重新创建
 */
public final class WeakSingletonHolder extends HandlerRegistryProvider {

    public WeakReference ref = new WeakReference(null);

    /**
     * Synchronized so that concurrent callers after a collection share one new registry.
     */
    @Override
    public synchronized HandlerRegistry getRegistry() {
        HandlerRegistry instance = (HandlerRegistry) ref.get();
        if (instance == null) {
            instance = new DefaultHandlerRegistry();
            ref = new WeakReference(instance);
        }

        return instance;
    }

    @Override
    public boolean isStrong() {
        return false;
    }
}
