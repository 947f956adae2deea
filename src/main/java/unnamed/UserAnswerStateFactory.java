/*
 * Dagger factory that builds a UserAnswerStateImpl from a repository, an elapsed timer and an
 * error reporter. get() resolves all three providers on each call and passes the values to
 * provideInstance, and create only wraps the providers for later use.
 */
package unnamed;

import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserAnswerStateFactory implements Factory<UserAnswerStateImpl> {
    public final Provider<UserAnswerRepository4> answerStoreProvider;

    /**
     * Despite its name, supplies the ElapsedTimer passed as the second constructor argument.
     */
    public final Provider<ElapsedTimer> answerCallbackProvider;

    /**
     * Despite its name, supplies the ErrorReporter2 passed as the third constructor argument.
     */
    public final Provider<ErrorReporter2> answerSetProvider;

    public UserAnswerStateFactory(Provider<UserAnswerRepository4> answerStoreProvider,
                                  Provider<ElapsedTimer> answerCallbackProvider,
                                  Provider<ErrorReporter2> answerSetProvider) {
        this.answerStoreProvider = answerStoreProvider;
        this.answerCallbackProvider = answerCallbackProvider;
        this.answerSetProvider = answerSetProvider;
    }

    @Override
    public UserAnswerStateImpl get() {
        // Every call resolves each provider again and returns a new UserAnswerStateImpl.
        return provideInstance(
                answerStoreProvider.get(),
                answerCallbackProvider.get(),
                answerSetProvider.get());
    }

    public static UserAnswerStateFactory create(Provider<UserAnswerRepository4> answerStoreProvider,
                                                Provider<ElapsedTimer> answerCallbackProvider,
                                                Provider<ErrorReporter2> answerSetProvider) {
        return new UserAnswerStateFactory(answerStoreProvider, answerCallbackProvider, answerSetProvider);
    }

    /**
     * Builds directly from resolved values in repository, timer, reporter order, matching the
     * constructor.
     */
    public static UserAnswerStateImpl provideInstance(UserAnswerRepository4 answerStore,
                                                      ElapsedTimer answerCallback,
                                                      ErrorReporter2 answerSet) {
        return new UserAnswerStateImpl(answerStore, answerCallback, answerSet);
    }
}
