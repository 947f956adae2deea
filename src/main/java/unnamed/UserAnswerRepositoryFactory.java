/*
 * Dagger factory over an answer-store provider. get() pulls a store and hands it to newInstance,
 * which can also build a repository directly from a given store.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The exercise's answer repository over its answer store; a new one on every get().
 */
public final class UserAnswerRepositoryFactory implements Factory<UserAnswerRepository4> {
    public final Provider<UserAnswerStore2> userAnswerStoreProvider;

    public UserAnswerRepositoryFactory(Provider<UserAnswerStore2> userAnswerStoreProvider) {
        this.userAnswerStoreProvider = userAnswerStoreProvider;
    }

    public static UserAnswerRepositoryFactory create(Provider<UserAnswerStore2> userAnswerStoreProvider) {
        return new UserAnswerRepositoryFactory(userAnswerStoreProvider);
    }

    public static UserAnswerRepository4 newInstance(UserAnswerStore2 userAnswerStore) {
        return new UserAnswerRepository4(userAnswerStore);
    }

    @Override
    public UserAnswerRepository4 get() {
        // The store provider is asked on every call, so each repository wraps whatever store it
        // returns at that moment.
        return newInstance(userAnswerStoreProvider.get());
    }
}
