/*
 * Dagger factory that builds a PickArgumentQuestionRenderer from five providers. get() reads one
 * value from each provider, in field order, and passes them to newInstance, which calls the
 * renderer's constructor. create() builds the factory from the same five providers. The factory
 * keeps no state beyond the providers, so each get() yields a separate renderer, while whether its
 * inputs are shared depends on how each provider is scoped.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the PickArgumentQuestionRenderer the exercise components wire; a new one on every get().
 */
public final class PickArgumentQuestionRendererFactory implements Factory<PickArgumentQuestionRenderer> {
    /**
     * Providers are kept instead of their values, so every get() asks them afresh rather than
     * reusing what an earlier call received.
     */
    public final Provider<Exercise> exerciseProvider;
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider;
    public final Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;
    public final Provider<BaseActivity> baseActivityProvider;

    public PickArgumentQuestionRendererFactory(Provider<Exercise> exerciseProvider, Provider<UserAnswerState> userAnswerStateProvider, Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider, Provider<BaseActivity> baseActivityProvider) {
        this.exerciseProvider = exerciseProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.questionAnswerUpdaterProvider = questionAnswerUpdaterProvider;
        this.ubbMarkProcessorFactoryProvider = ubbMarkProcessorFactoryProvider;
        this.baseActivityProvider = baseActivityProvider;
    }

    public static PickArgumentQuestionRendererFactory create(Provider<Exercise> exerciseProvider, Provider<UserAnswerState> userAnswerStateProvider, Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider, Provider<BaseActivity> baseActivityProvider) {
        return new PickArgumentQuestionRendererFactory(exerciseProvider, userAnswerStateProvider, questionAnswerUpdaterProvider, ubbMarkProcessorFactoryProvider, baseActivityProvider);
    }

    /**
     * Lets code that already holds the five values build a renderer without going through
     * providers; the argument order matches the constructor's.
     */
    public static PickArgumentQuestionRenderer newInstance(Exercise exercise, UserAnswerState userAnswerState, QuestionAnswerSaver questionAnswerUpdater, UbbMarkProcessorFactory ubbMarkProcessorFactory, BaseActivity baseActivity) {
        return new PickArgumentQuestionRenderer(exercise, userAnswerState, questionAnswerUpdater, ubbMarkProcessorFactory, baseActivity);
    }

    @Override
    public PickArgumentQuestionRenderer get() {
        // Each provider is read exactly once per call, in field order.
        return newInstance(exerciseProvider.get(), userAnswerStateProvider.get(), questionAnswerUpdaterProvider.get(), ubbMarkProcessorFactoryProvider.get(), baseActivityProvider.get());
    }
}
