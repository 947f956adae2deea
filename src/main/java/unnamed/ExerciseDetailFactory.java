/*
 * Dagger-style factory that builds a QuestionRenderer2 from twelve providers. create wraps the
 * providers in a factory, and each get() call pulls a value from eleven of them while handing the
 * View provider, wrapped by DoubleCheck.lazy, over without calling it. newInstance is the single
 * place that calls the QuestionRenderer2 constructor, so get() and any direct caller share the
 * same argument order.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseDetailFactory implements Factory<QuestionRenderer2> {
    /**
     * Providers are stored as given and never replaced; their order here mirrors the constructor,
     * create and newInstance parameter lists.
     */
    public final Provider<String> stringProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<Solution> solutionProvider;
    public final Provider<UserAnswer> userAnswerProvider;
    public final Provider<UserExerciseState> userExerciseStateProvider;
    public final Provider<QuestionAnalysis> questionAnalysisProvider;
    public final Provider<PrimeManualUserAnswer> primeManualAnswerProvider;
    public final Provider<WritingAnalysis> writingAnalysisProvider;
    public final Provider<View> viewProvider;
    public final Provider<UbbMarkProcessorFactory> markProcessorFactoryProvider;
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<NumberRelationshipSolutionItem2> solutionItemProvider;

    /**
     * Stores the twelve providers as given; nothing is resolved until get() is called.
     */
    public ExerciseDetailFactory(Provider<String> stringProvider,
                                 Provider<Exercise> exerciseProvider,
                                 Provider<Solution> solutionProvider,
                                 Provider<UserAnswer> userAnswerProvider,
                                 Provider<UserExerciseState> userExerciseStateProvider,
                                 Provider<QuestionAnalysis> questionAnalysisProvider,
                                 Provider<PrimeManualUserAnswer> primeManualAnswerProvider,
                                 Provider<WritingAnalysis> writingAnalysisProvider,
                                 Provider<View> viewProvider,
                                 Provider<UbbMarkProcessorFactory> markProcessorFactoryProvider,
                                 Provider<FragmentActivity> activityProvider,
                                 Provider<NumberRelationshipSolutionItem2> solutionItemProvider) {
        this.stringProvider = stringProvider;
        this.exerciseProvider = exerciseProvider;
        this.solutionProvider = solutionProvider;
        this.userAnswerProvider = userAnswerProvider;
        this.userExerciseStateProvider = userExerciseStateProvider;
        this.questionAnalysisProvider = questionAnalysisProvider;
        this.primeManualAnswerProvider = primeManualAnswerProvider;
        this.writingAnalysisProvider = writingAnalysisProvider;
        this.viewProvider = viewProvider;
        this.markProcessorFactoryProvider = markProcessorFactoryProvider;
        this.activityProvider = activityProvider;
        this.solutionItemProvider = solutionItemProvider;
    }

    @Override
    public QuestionRenderer2 get() {
        // Each call builds a new renderer and calls get() on eleven providers in argument order,
        // so any provider that creates instances yields new ones per renderer; the View provider
        // alone is not called here, and DoubleCheck.lazy wraps it into the Provider4<View> the
        // renderer takes, so this method never obtains a View itself.
        return newInstance(stringProvider.get(), exerciseProvider.get(), solutionProvider.get(),
                userAnswerProvider.get(), userExerciseStateProvider.get(),
                questionAnalysisProvider.get(), primeManualAnswerProvider.get(),
                writingAnalysisProvider.get(), DoubleCheck.lazy(viewProvider), markProcessorFactoryProvider.get(),
                activityProvider.get(), solutionItemProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, taking the same twelve providers in the
     * same order.
     */
    public static ExerciseDetailFactory create(Provider<String> stringProvider,
                                               Provider<Exercise> exerciseProvider,
                                               Provider<Solution> solutionProvider,
                                               Provider<UserAnswer> userAnswerProvider,
                                               Provider<UserExerciseState> userExerciseStateProvider,
                                               Provider<QuestionAnalysis> questionAnalysisProvider,
                                               Provider<PrimeManualUserAnswer> primeManualAnswerProvider,
                                               Provider<WritingAnalysis> writingAnalysisProvider,
                                               Provider<View> viewProvider,
                                               Provider<UbbMarkProcessorFactory> markProcessorFactoryProvider,
                                               Provider<FragmentActivity> activityProvider,
                                               Provider<NumberRelationshipSolutionItem2> solutionItemProvider) {
        // Provider arguments are only stored, not invoked, so creating the factory resolves no
        // values.
        return new ExerciseDetailFactory(stringProvider, exerciseProvider, solutionProvider,
                userAnswerProvider, userExerciseStateProvider, questionAnalysisProvider,
                primeManualAnswerProvider, writingAnalysisProvider, viewProvider, markProcessorFactoryProvider,
                activityProvider, solutionItemProvider);
    }

    /**
     * Takes resolved values, except the view, which stays a Provider4<View>; callers that already
     * hold the values can build a renderer here without providers.
     */
    public static QuestionRenderer2 newInstance(String string, Exercise exercise,
                                                Solution solution, UserAnswer userAnswer, UserExerciseState userExerciseState,
                                                QuestionAnalysis questionAnalysis, PrimeManualUserAnswer primeManualAnswer,
                                                WritingAnalysis writingAnalysis, Provider4<View> view, UbbMarkProcessorFactory markProcessorFactory,
                                                FragmentActivity activity, NumberRelationshipSolutionItem2 solutionItem) {
        return new QuestionRenderer2(string, exercise, solution, userAnswer, userExerciseState,
                questionAnalysis, primeManualAnswer, writingAnalysis, view, markProcessorFactory, activity, solutionItem);
    }
}
