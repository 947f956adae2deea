/*
 * Supplies WritingQuestionCreator instances from seven inputs: the course string, the chapter
 * question suite, the user answer state, the activity, the writing input UI, a material view
 * provider and a UBB mark processor factory. create wraps seven providers, and get reads each one
 * and forwards the values in constructor order to newInstance. newInstance also serves callers
 * that already hold the values.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questions.WritingInputUI;
import com.vallenix.android.exercise.objective.exercise.questions.WritingQuestionCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the WritingQuestionCreator the exercise components wire; a new one on every get().
 */
public final class WritingQuestionCreatorFactory implements Factory<WritingQuestionCreator> {
    public final Provider<String> tiCourseProvider;
    public final Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider;
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<BaseActivity> baseActivityProvider;
    public final Provider<WritingInputUI> writingInputProvider;
    public final Provider<MaterialViewProvider> materialViewCreatorProvider;
    public final Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;

    /**
     * Only stores the providers; nothing is resolved until get, so building the factory creates
     * none of the dependencies.
     */
    public WritingQuestionCreatorFactory(Provider<String> tiCourseProvider, Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<UserAnswerState> userAnswerStateProvider, Provider<BaseActivity> baseActivityProvider, Provider<WritingInputUI> writingInputProvider, Provider<MaterialViewProvider> materialViewCreatorProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.chapterQuestionSuiteProvider = chapterQuestionSuiteProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.baseActivityProvider = baseActivityProvider;
        this.writingInputProvider = writingInputProvider;
        this.materialViewCreatorProvider = materialViewCreatorProvider;
        this.ubbMarkProcessorFactoryProvider = ubbMarkProcessorFactoryProvider;
    }

    public static WritingQuestionCreatorFactory create(Provider<String> tiCourseProvider, Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<UserAnswerState> userAnswerStateProvider, Provider<BaseActivity> baseActivityProvider, Provider<WritingInputUI> writingInputProvider, Provider<MaterialViewProvider> materialViewCreatorProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider) {
        return new WritingQuestionCreatorFactory(tiCourseProvider, chapterQuestionSuiteProvider, userAnswerStateProvider, baseActivityProvider, writingInputProvider, materialViewCreatorProvider, ubbMarkProcessorFactoryProvider);
    }

    /**
     * The arguments go to the WritingQuestionCreator constructor in the same order as the
     * parameters here.
     */
    public static WritingQuestionCreator newInstance(String tiCourse, ChapterQuestionSuite2 chapterQuestionSuite, UserAnswerState userAnswerState, BaseActivity baseActivity, WritingInputUI writingInput, MaterialViewProvider materialViewCreator, UbbMarkProcessorFactory ubbMarkProcessorFactory) {
        return new WritingQuestionCreator(tiCourse, chapterQuestionSuite, userAnswerState, baseActivity, writingInput, materialViewCreator, ubbMarkProcessorFactory);
    }

    @Override
    public WritingQuestionCreator get() {
        // Each of the seven providers is read once per call, in declaration order, so every
        // creator produced costs seven lookups. The tiCourse string is also fetched from its
        // provider each time rather than fixed when the factory is built.
        return newInstance(tiCourseProvider.get(), chapterQuestionSuiteProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get(), writingInputProvider.get(), materialViewCreatorProvider.get(), ubbMarkProcessorFactoryProvider.get());
    }
}
