/*
 * Dagger factory for WaterAnimationHelper. Each get() or create() call builds a new helper with no
 * dependencies. The factory itself is one instance held in a nested holder and returned by
 * getInstance.
 */
package unnamed;

import dagger.internal.Factory;

public final class WaterAnimationHelperFactory implements Factory<WaterAnimationHelper> {
    
    public static WaterAnimationHelperFactory getInstance() {
        return InstanceHolder.getInstance();
    }
    
    public static WaterAnimationHelper create() {
        return new WaterAnimationHelper();
    }
    
    @Override
    public WaterAnimationHelper get() {
        return create();
    }
    public static final class InstanceHolder {
        /**
         * The JVM creates this instance when InstanceHolder is first accessed.
         */
        public static final WaterAnimationHelperFactory instance = new WaterAnimationHelperFactory();

        public static WaterAnimationHelperFactory getInstance() {
            return instance;
        }
    }
}
