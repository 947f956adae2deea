/*
 * Dagger factory for QuestionAnswerUpdater that holds one provider for the chapter question suite
 * and one for the user answer repository. create builds the factory from the two providers.
 * newInstance does the construction that get delegates to, and can be called directly with values
 * already in hand.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get() builds a new QuestionAnswerUpdater on every call from the providers' current values.
 */
public final class PairProviderFactory implements Factory<QuestionAnswerUpdater> {
    public final Provider<ChapterQuestionSuite> firstProvider;
    public final Provider<UserAnswerRepository2> secondProvider;

    public PairProviderFactory(Provider<ChapterQuestionSuite> firstProvider, Provider<UserAnswerRepository2> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public QuestionAnswerUpdater get() {
        // firstProvider is queried before secondProvider.
        return PairProviderFactory.newInstance(firstProvider.get(), secondProvider.get());
    }

    public static PairProviderFactory create(Provider<ChapterQuestionSuite> firstProvider, Provider<UserAnswerRepository2> secondProvider) {
        return new PairProviderFactory(firstProvider, secondProvider);
    }

    public static QuestionAnswerUpdater newInstance(ChapterQuestionSuite suite, UserAnswerRepository2 resolver) {
        return new QuestionAnswerUpdater(suite, resolver);
    }
}
