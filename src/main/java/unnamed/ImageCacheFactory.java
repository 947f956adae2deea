/*
 * Dagger factory for ImageCache. create() returns one shared factory from InstanceHolder, and
 * get() goes through newInstance() so both paths build the cache the same way.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * A new ImageCache on every get(); the components memoize it.
 */
public final class ImageCacheFactory implements Factory<ImageCache> {

    public static ImageCacheFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ImageCache newInstance() {
        return new ImageCache();
    }

    @Override
    public ImageCache get() {
        return newInstance();
    }

    /**
     * The nested holder class is loaded only on first access, so the shared INSTANCE is built when
     * create() is first called.
     */
    public static final class InstanceHolder {
        public static final ImageCacheFactory INSTANCE = new ImageCacheFactory();
    }
}
