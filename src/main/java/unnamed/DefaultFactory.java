/*
 * A Dagger Factory that builds a new Product2 on every get(). One shared factory instance is held
 * in the nested holder's static field.
 */
package unnamed;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory<Product2> {
    public static DefaultFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static Product2 create() {
        return new Product2();
    }

    @Override
    public Product2 get() {
        return create();
    }

    public static final class SingletonHolder {
        public static final DefaultFactory INSTANCE = new DefaultFactory();

        public static DefaultFactory getInstance() {
            return INSTANCE;
        }
    }
}
