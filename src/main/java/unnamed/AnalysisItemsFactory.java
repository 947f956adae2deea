/*
 * A Dagger Factory for the analysis section list. get() pulls a QuestionAnalysis from its provider
 * and passes it to provide, which builds the list through SolutionItems.createAnalysisItems.
 */
package unnamed;

import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The composition analysis sections of one solution page (SolutionItems.createAnalysisItems), built anew on every get().
 */
public final class AnalysisItemsFactory implements Factory<List<SectionItem>> {
    public final Provider<QuestionAnalysis> questionAnalysisProvider;

    public AnalysisItemsFactory(Provider<QuestionAnalysis> questionAnalysisProvider) {
        this.questionAnalysisProvider = questionAnalysisProvider;
    }

    public static AnalysisItemsFactory create(Provider<QuestionAnalysis> questionAnalysisProvider) {
        return new AnalysisItemsFactory(questionAnalysisProvider);
    }

    public static List<SectionItem> provide(QuestionAnalysis questionAnalysis) {
        // checkNotNullFromProvides makes a null list from createAnalysisItems fail here instead of
        // being injected.
        return Preconditions.checkNotNullFromProvides(SolutionItems.createAnalysisItems(questionAnalysis));
    }

    @Override
    public List<SectionItem> get() {
        // The provider is asked again on each call, so each list is built from whatever analysis
        // it supplies then.
        return provide(questionAnalysisProvider.get());
    }
}
