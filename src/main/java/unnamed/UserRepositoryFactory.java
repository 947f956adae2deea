/*
 * A Dagger Factory that builds a new UserRepository on every get. The factory itself is one shared
 * instance, held in a nested class and created when that class is first used.
 */
package unnamed;

import dagger.internal.Factory;

public final class UserRepositoryFactory implements Factory<UserRepository> {
    public static UserRepositoryFactory getInstance() {
        return UserRepositoryFactory.SingletonHolder.getInstance();
    }

    public static UserRepository createUserRepository() {
        return new UserRepository();
    }

    @Override
    public UserRepository get() {
        return createUserRepository();
    }

    public static final class SingletonHolder {
        public static final UserRepositoryFactory INSTANCE = new UserRepositoryFactory();

        public static UserRepositoryFactory getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }
}
