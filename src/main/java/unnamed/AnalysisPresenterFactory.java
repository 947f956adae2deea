package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;

/**
 * Builds a SolutionItemFactory from nine providers. Each get() call resolves every provider again,
 * so each call yields a new factory instance.
 */
public final class AnalysisPresenterFactory implements DependencyFactory<SolutionItemFactory> {
    public final DependencyProvider<Solution> solutionProvider;
    public final DependencyProvider<UserAnswer> userAnswerProvider;
    public final DependencyProvider<QuestionAnalysis> analysisProvider;
    public final DependencyProvider<PrimeManualUserAnswer> primeAnswerProvider;
    public final DependencyProvider<WritingAnalysis> writingAnalysisProvider;
    public final DependencyProvider<View> viewProvider;
    public final DependencyProvider<NoteMarkFactory> profileProvider;
    public final DependencyProvider<FragmentActivity> activityProvider;
    public final DependencyProvider<NumberRelationshipSolutionItem> numberRelationshipProvider;

    /**
     * The argument order here must match create() and get(). Several providers share shapes, so
     * swapping two of the same type would still compile.
     */
    public AnalysisPresenterFactory(DependencyProvider<Solution> solutionProvider,
            DependencyProvider<UserAnswer> userAnswerProvider,
            DependencyProvider<QuestionAnalysis> analysisProvider,
            DependencyProvider<PrimeManualUserAnswer> primeAnswerProvider,
            DependencyProvider<WritingAnalysis> writingAnalysisProvider,
            DependencyProvider<View> viewProvider,
            DependencyProvider<NoteMarkFactory> profileProvider,
            DependencyProvider<FragmentActivity> activityProvider,
            DependencyProvider<NumberRelationshipSolutionItem> numberRelationshipProvider) {
        this.solutionProvider = solutionProvider;
        this.userAnswerProvider = userAnswerProvider;
        this.analysisProvider = analysisProvider;
        this.primeAnswerProvider = primeAnswerProvider;
        this.writingAnalysisProvider = writingAnalysisProvider;
        this.viewProvider = viewProvider;
        this.profileProvider = profileProvider;
        this.activityProvider = activityProvider;
        this.numberRelationshipProvider = numberRelationshipProvider;
    }

    /**
     * A static entry point that only forwards to the constructor. Callers can build the factory
     * without calling new directly.
     */
    public static AnalysisPresenterFactory create(
            DependencyProvider<Solution> solutionProvider,
            DependencyProvider<UserAnswer> userAnswerProvider,
            DependencyProvider<QuestionAnalysis> analysisProvider,
            DependencyProvider<PrimeManualUserAnswer> primeAnswerProvider,
            DependencyProvider<WritingAnalysis> writingAnalysisProvider,
            DependencyProvider<View> viewProvider,
            DependencyProvider<NoteMarkFactory> profileProvider,
            DependencyProvider<FragmentActivity> activityProvider,
            DependencyProvider<NumberRelationshipSolutionItem> numberRelationshipProvider) { return new AnalysisPresenterFactory(
          solutionProvider,
                userAnswerProvider,
                analysisProvider,
                primeAnswerProvider,
                writingAnalysisProvider,
                viewProvider,
                profileProvider,
                activityProvider,
                numberRelationshipProvider);
    }

    /**
     * Builds the product from values that are already resolved. The argument order must match the
     * SolutionItemFactory constructor exactly.
     */
    public static SolutionItemFactory provide(Solution solution,
            UserAnswer userAnswer,
            QuestionAnalysis analysis,
            PrimeManualUserAnswer primeAnswer,
            WritingAnalysis writingAnalysis,
            View viewProvider,
            NoteMarkFactory profileProvider,
            FragmentActivity activityProvider,
            NumberRelationshipSolutionItem numberRelationshipItem) { return new SolutionItemFactory(solution, userAnswer, analysis, primeAnswer, writingAnalysis, viewProvider, profileProvider, activityProvider, numberRelationshipItem); }

    @Override
    public SolutionItemFactory get() {
        // Every provider is queried on every call, in declaration order. Nothing is cached between
        // calls.
        return provide(solutionProvider.get(),
                userAnswerProvider.get(),
                analysisProvider.get(),
                primeAnswerProvider.get(),
                writingAnalysisProvider.get(),
                viewProvider.get(),
                profileProvider.get(),
                activityProvider.get(),
                numberRelationshipProvider.get());
    }
}
