/*
 * Dagger factory that resolves a question id from its provider on each get() and asks
 * SolutionViewModule for the matching QuestionAnalysis, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class QuestionAnalysisFactory implements Factory<QuestionAnalysis> {
    public final SolutionViewModule module;

    public final Provider<Long> questionIdProvider;

    public static QuestionAnalysisFactory create(SolutionViewModule module, Provider<Long> questionIdProvider) {
        return new QuestionAnalysisFactory(module, questionIdProvider);
    }

    @Nullable
    public static QuestionAnalysis findAnalysis(SolutionViewModule module, long questionId) {
        return module.getQuestionAnalysis(questionId);
    }

    public QuestionAnalysisFactory(SolutionViewModule module, Provider<Long> questionIdProvider) {
        this.module = module;
        this.questionIdProvider = questionIdProvider;
    }

    @Override
    @Nullable
    public QuestionAnalysis get() {
        // Unboxing throws NullPointerException if the id provider returns null.
        return findAnalysis(this.module, this.questionIdProvider.get().longValue());
    }
}
