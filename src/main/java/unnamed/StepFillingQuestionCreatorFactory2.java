/*
 * Builds a StepFillingQuestionCreator for dependency injection from five dependencies, each
 * supplied through its own Provider. get() resolves the providers in field order and passes the
 * values to the static provide method, which calls the StepFillingQuestionCreator constructor. The
 * static create method builds this factory from providers, and provide serves callers that already
 * hold the plain values.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.questions.StepFillingQuestionCreator;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class StepFillingQuestionCreatorFactory2 implements Factory<StepFillingQuestionCreator> {
    /**
     * Holding providers rather than values delays resolution until get() runs; each provider is
     * queried once per call.
     */
    public final Provider<Exercise> exerciseProvider;
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<QuestionAnswerSaver> answerSaverProvider;
    public final Provider<UbbMarkProcessorFactory> markProcessorFactoryProvider;
    public final Provider<BaseActivity> activityProvider;

    /**
     * Only stores the providers, without checking them, so a null provider fails at the first
     * get() rather than here.
     */
    public StepFillingQuestionCreatorFactory2(Provider<Exercise> exerciseProvider,
            Provider<UserAnswerState> userAnswerStateProvider,
            Provider<QuestionAnswerSaver> answerSaverProvider,
            Provider<UbbMarkProcessorFactory> markProcessorFactoryProvider,
            Provider<BaseActivity> activityProvider) {
        this.exerciseProvider = exerciseProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.answerSaverProvider = answerSaverProvider;
        this.markProcessorFactoryProvider = markProcessorFactoryProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Mirrors the constructor's parameter order. Adding or removing a dependency means changing
     * the constructor, create, provide and get together.
     */
    public static StepFillingQuestionCreatorFactory2 create(Provider<Exercise> exerciseProvider,
            Provider<UserAnswerState> userAnswerStateProvider,
            Provider<QuestionAnswerSaver> answerSaverProvider,
            Provider<UbbMarkProcessorFactory> markProcessorFactoryProvider,
            Provider<BaseActivity> activityProvider) { return new StepFillingQuestionCreatorFactory2(exerciseProvider,
                userAnswerStateProvider,
                answerSaverProvider,
                markProcessorFactoryProvider,
                activityProvider); }

    /**
     * Forwards the arguments unchanged, in the constructor's order, and builds a new
     * StepFillingQuestionCreator on every call.
     */
    public static StepFillingQuestionCreator provide(Exercise exercise,
            UserAnswerState userAnswerState,
            QuestionAnswerSaver answerSaver,
            UbbMarkProcessorFactory markProcessorFactory,
            BaseActivity activity) { return new StepFillingQuestionCreator(exercise, userAnswerState, answerSaver, markProcessorFactory, activity); }

    @Override
    public StepFillingQuestionCreator get() {
        // Each call asks every provider again, so the result reflects whatever those providers
        // return at that moment.
        return provide(exerciseProvider.get(),
                userAnswerStateProvider.get(),
                answerSaverProvider.get(),
                markProcessorFactoryProvider.get(),
                activityProvider.get());
    }
}
