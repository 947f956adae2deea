/*
 * Dagger factory that builds a ShenlunReportAdapter from a quick-ask question and a solution
 * repository. Each get call reads both providers afresh and returns a new adapter through
 * newInstance.
 */
package unnamed;

import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskQuestion;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuickAskFactory implements Factory<ShenlunReportAdapter> {
    public final Provider<QuickAskQuestion> questionProvider;

    public final Provider<SolutionRepository> repositoryProvider;

    public QuickAskFactory(Provider<QuickAskQuestion> questionProvider,
                           Provider<SolutionRepository> repositoryProvider) {
        this.questionProvider = questionProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ShenlunReportAdapter get() {
        // Providers are read in constructor argument order: question first, then repository.
        return newInstance(this.questionProvider.get(), this.repositoryProvider.get());
    }

    /**
     * Only stores the providers; no value is requested here.
     */
    public static QuickAskFactory create(Provider<QuickAskQuestion> questionProvider,
                                                Provider<SolutionRepository> repositoryProvider) {
        return new QuickAskFactory(questionProvider, repositoryProvider);
    }

    /**
     * Usable without providers when both values are already at hand.
     */
    public static ShenlunReportAdapter newInstance(QuickAskQuestion question,
                                                   SolutionRepository repository) {
        return new ShenlunReportAdapter(question, repository);
    }
}
