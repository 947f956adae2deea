/*
 * Builds a SolutionItemFactory for dependency injection from nine separate dependencies. Each
 * dependency is held as its own Provider. get() resolves every provider at call time and hands the
 * resulting values to the static provide method, which calls the SolutionItemFactory constructor.
 * The static create method builds the factory from providers, and provide lets callers that
 * already hold the plain values skip providers altogether.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnalysisPresenterFactory implements Factory<SolutionItemFactory> {
    /**
     * Each field holds a provider rather than a value, so nothing is resolved until get() runs.
     * Each of these providers is queried exactly once per get() call.
     */
    public final Provider<Solution> solutionProvider;
    public final Provider<UserAnswer> userAnswerProvider;
    public final Provider<QuestionAnalysis> analysisProvider;
    public final Provider<PrimeManualUserAnswer> primeAnswerProvider;
    public final Provider<WritingAnalysis> writingAnalysisProvider;
    public final Provider<View> viewProvider;
    public final Provider<NoteMarkFactory> profileProvider;
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<NumberRelationshipSolutionItem> numberRelationshipProvider;

    /**
     * Only stores the providers, without checking them, so a null provider shows up as a failure
     * on the first get() call rather than here.
     */
    public AnalysisPresenterFactory(Provider<Solution> solutionProvider,
            Provider<UserAnswer> userAnswerProvider,
            Provider<QuestionAnalysis> analysisProvider,
            Provider<PrimeManualUserAnswer> primeAnswerProvider,
            Provider<WritingAnalysis> writingAnalysisProvider,
            Provider<View> viewProvider,
            Provider<NoteMarkFactory> profileProvider,
            Provider<FragmentActivity> activityProvider,
            Provider<NumberRelationshipSolutionItem> numberRelationshipProvider) {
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
     * Takes the same parameters as the constructor, in the same order. A change to the dependency
     * list has to be made in the constructor, create, provide and get together.
     */
    public static AnalysisPresenterFactory create(
            Provider<Solution> solutionProvider,
            Provider<UserAnswer> userAnswerProvider,
            Provider<QuestionAnalysis> analysisProvider,
            Provider<PrimeManualUserAnswer> primeAnswerProvider,
            Provider<WritingAnalysis> writingAnalysisProvider,
            Provider<View> viewProvider,
            Provider<NoteMarkFactory> profileProvider,
            Provider<FragmentActivity> activityProvider,
            Provider<NumberRelationshipSolutionItem> numberRelationshipProvider) { return new AnalysisPresenterFactory(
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
     * Forwards its arguments unchanged and in constructor order. viewProvider, profileProvider and
     * activityProvider are plain instances here, not providers, despite their names. Every call
     * constructs a new SolutionItemFactory.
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
        // The providers are read in field order. Each call therefore yields a new
        // SolutionItemFactory built from whatever the nine providers return at that moment.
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
