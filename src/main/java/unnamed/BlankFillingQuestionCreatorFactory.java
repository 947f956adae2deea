/*
 * Builds a BlankFillingQuestionCreator for dagger from six providers. The constructor and create
 * only store the providers. get reads one value from each provider and passes them to newInstance.
 * newInstance can also be called with ready values, without any provider.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questions.BlankFillingQuestionCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the BlankFillingQuestionCreator the exercise components wire; a new one on every get().
 */
public final class BlankFillingQuestionCreatorFactory implements Factory<BlankFillingQuestionCreator> {
    /**
     * The fields are read on every get(), so the values a creator receives depend on what each
     * provider returns at that moment.
     */
    public final Provider<String> tiCourseProvider;
    public final Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider;
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<BaseActivity> baseActivityProvider;
    public final Provider<MaterialViewProvider> materialViewCreatorProvider;
    public final Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;

    public BlankFillingQuestionCreatorFactory(Provider<String> tiCourseProvider, Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<UserAnswerState> userAnswerStateProvider, Provider<BaseActivity> baseActivityProvider, Provider<MaterialViewProvider> materialViewCreatorProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.chapterQuestionSuiteProvider = chapterQuestionSuiteProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.baseActivityProvider = baseActivityProvider;
        this.materialViewCreatorProvider = materialViewCreatorProvider;
        this.ubbMarkProcessorFactoryProvider = ubbMarkProcessorFactoryProvider;
    }

    /**
     * Same result as the constructor; this is the static entry point for generated wiring.
     */
    public static BlankFillingQuestionCreatorFactory create(Provider<String> tiCourseProvider, Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<UserAnswerState> userAnswerStateProvider, Provider<BaseActivity> baseActivityProvider, Provider<MaterialViewProvider> materialViewCreatorProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider) {
        return new BlankFillingQuestionCreatorFactory(tiCourseProvider, chapterQuestionSuiteProvider, userAnswerStateProvider, baseActivityProvider, materialViewCreatorProvider, ubbMarkProcessorFactoryProvider);
    }

    /**
     * The arguments follow the order of the BlankFillingQuestionCreator constructor parameters,
     * which get() also keeps.
     */
    public static BlankFillingQuestionCreator newInstance(String tiCourse, ChapterQuestionSuite2 chapterQuestionSuite, UserAnswerState userAnswerState, BaseActivity baseActivity, MaterialViewProvider materialViewCreator, UbbMarkProcessorFactory ubbMarkProcessorFactory) {
        return new BlankFillingQuestionCreator(tiCourse, chapterQuestionSuite, userAnswerState, baseActivity, materialViewCreator, ubbMarkProcessorFactory);
    }

    @Override
    public BlankFillingQuestionCreator get() {
        // Each provider is asked once per call, in field order; if any provider throws, no creator
        // is built.
        return newInstance(tiCourseProvider.get(), chapterQuestionSuiteProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get(), materialViewCreatorProvider.get(), ubbMarkProcessorFactoryProvider.get());
    }
}
