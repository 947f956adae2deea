/*
 * A Dagger Factory for AnswerBatchSubmitter. get() takes a UserAnswerStateImpl from its provider
 * and wraps it in a new submitter through newInstance; create only stores the provider.
 */
package unnamed;

import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The exercise's answer state as its question views save answers through it; a new one on every get().
 */
public final class AnswerBatchSubmitterFactory implements Factory<AnswerBatchSubmitter> {
    public final Provider<UserAnswerStateImpl> userAnswerStateProvider;

    public AnswerBatchSubmitterFactory(Provider<UserAnswerStateImpl> userAnswerStateProvider) {
        this.userAnswerStateProvider = userAnswerStateProvider;
    }

    public static AnswerBatchSubmitterFactory create(Provider<UserAnswerStateImpl> userAnswerStateProvider) {
        return new AnswerBatchSubmitterFactory(userAnswerStateProvider);
    }

    public static AnswerBatchSubmitter newInstance(UserAnswerStateImpl userAnswerState) {
        return new AnswerBatchSubmitter(userAnswerState);
    }

    @Override
    public AnswerBatchSubmitter get() {
        // The provider is asked on each call. Whether several submitters share one answer state
        // depends on what that provider returns.
        return newInstance(userAnswerStateProvider.get());
    }
}
