/*
 * Dagger factory that builds an AnswerStateManager from a list of question suites and a user
 * answer repository. get pulls one value from each provider at call time and passes both to
 * newInstance, so each call creates a new manager rather than reusing one.
 */
package unnamed;

import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuestionSuiteListFactory implements Factory<AnswerStateManager> {
    public final Provider<List<? extends QuestionSuite>> suitesProvider;

    public final Provider<UserAnswerRepository2> repositoryProvider;

    public QuestionSuiteListFactory(Provider<List<? extends QuestionSuite>> suitesProvider,
                                    Provider<UserAnswerRepository2> repositoryProvider) {
        this.suitesProvider = suitesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AnswerStateManager get() {
        return newInstance(this.suitesProvider.get(), this.repositoryProvider.get());
    }

    /**
     * Only wraps the two providers; nothing is fetched until get is called.
     */
    public static QuestionSuiteListFactory create(Provider<List<? extends QuestionSuite>> suitesProvider,
                                                         Provider<UserAnswerRepository2> repositoryProvider) {
        return new QuestionSuiteListFactory(suitesProvider, repositoryProvider);
    }

    /**
     * Constructs directly from ready values, so callers can skip the providers.
     */
    public static AnswerStateManager newInstance(List<? extends QuestionSuite> suites,
                                                 UserAnswerRepository2 repository) {
        return new AnswerStateManager(suites, repository);
    }
}
