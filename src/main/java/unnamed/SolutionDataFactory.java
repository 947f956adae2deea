/*
 * Builds a QuestionsAdapter2 from three providers. The constructor and create() only store the
 * providers and resolve nothing. Each get() reads the solutions, the renderer and the answer state
 * at call time, then passes them through newInstance. Callers that already hold those three values
 * can call newInstance directly and skip the providers.
 */
package unnamed;

import com.vallenix.android.business.question.data.Solution;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new QuestionsAdapter2 on every get() from the current values of its providers.
 */
public final class SolutionDataFactory implements Factory<QuestionsAdapter2> {
    public final Provider<List<Solution>> solutionsProvider;
    public final Provider<QuestionRenderer> questionRendererProvider;
    /**
     * The wildcard accepts a provider of any UserAnswerState subtype; its value reaches
     * newInstance as a plain UserAnswerState.
     */
    public final Provider<? extends UserAnswerState> userAnswerStateProvider;

    public SolutionDataFactory(Provider<List<Solution>> solutionsProvider,
                               Provider<QuestionRenderer> questionRendererProvider,
                               Provider<? extends UserAnswerState> userAnswerStateProvider) {
        this.solutionsProvider = solutionsProvider;
        this.questionRendererProvider = questionRendererProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
    }

    @Override
    public QuestionsAdapter2 get() {
        // Providers are read in parameter order on every call and nothing is cached, so each
        // adapter gets whatever the providers return at that moment.
        return newInstance(solutionsProvider.get(), questionRendererProvider.get(), userAnswerStateProvider.get());
    }

    public static SolutionDataFactory create(Provider<List<Solution>> solutionsProvider,
                                             Provider<QuestionRenderer> questionRendererProvider,
                                             Provider<? extends UserAnswerState> userAnswerStateProvider) {
        return new SolutionDataFactory(solutionsProvider, questionRendererProvider, userAnswerStateProvider);
    }

    public static QuestionsAdapter2 newInstance(List<Solution> solutions, QuestionRenderer questionRenderer,
                                                UserAnswerState userAnswerState) {
        return new QuestionsAdapter2(solutions, questionRenderer, userAnswerState);
    }
}
