/*
 * The factory stores eight providers. Each get pulls one value from each provider, in the order
 * the fields are declared, and passes them to newInstance, which calls the ChoiceQuestionCreator
 * constructor. create is the static way to build the factory. newInstance builds a creator
 * directly from values when no providers are at hand.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.exercise.objective.exercise.questions.ChoiceQuestionCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the ChoiceQuestionCreator the exercise components wire; a new one on every get().
 */
public final class ChoiceQuestionCreatorFactory implements Factory<ChoiceQuestionCreator> {
    /**
     * Supplies the course string, the creator's first constructor argument.
     */
    public final Provider<String> tiCourseProvider;
    public final Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider;
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<OptionExcludeStorage> optionExcludeStorageProvider;
    public final Provider<BaseActivity> baseActivityProvider;
    public final Provider<MaterialViewProvider> materialViewCreatorProvider;
    public final Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;
    public final Provider<ImagePreviewPresenter> imageProcessorProvider;

    /**
     * The providers are only stored; none is asked for a value until get.
     */
    public ChoiceQuestionCreatorFactory(Provider<String> tiCourseProvider, Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<UserAnswerState> userAnswerStateProvider, Provider<OptionExcludeStorage> optionExcludeStorageProvider, Provider<BaseActivity> baseActivityProvider, Provider<MaterialViewProvider> materialViewCreatorProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider, Provider<ImagePreviewPresenter> imageProcessorProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.chapterQuestionSuiteProvider = chapterQuestionSuiteProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.optionExcludeStorageProvider = optionExcludeStorageProvider;
        this.baseActivityProvider = baseActivityProvider;
        this.materialViewCreatorProvider = materialViewCreatorProvider;
        this.ubbMarkProcessorFactoryProvider = ubbMarkProcessorFactoryProvider;
        this.imageProcessorProvider = imageProcessorProvider;
    }

    /**
     * Same as the constructor; it takes the same eight providers in the same order.
     */
    public static ChoiceQuestionCreatorFactory create(Provider<String> tiCourseProvider, Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<UserAnswerState> userAnswerStateProvider, Provider<OptionExcludeStorage> optionExcludeStorageProvider, Provider<BaseActivity> baseActivityProvider, Provider<MaterialViewProvider> materialViewCreatorProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider, Provider<ImagePreviewPresenter> imageProcessorProvider) {
        return new ChoiceQuestionCreatorFactory(tiCourseProvider, chapterQuestionSuiteProvider, userAnswerStateProvider, optionExcludeStorageProvider, baseActivityProvider, materialViewCreatorProvider, ubbMarkProcessorFactoryProvider, imageProcessorProvider);
    }

    /**
     * The parameter order mirrors ChoiceQuestionCreator's constructor and is passed on unchanged.
     */
    public static ChoiceQuestionCreator newInstance(String tiCourse, ChapterQuestionSuite2 chapterQuestionSuite, UserAnswerState userAnswerState, OptionExcludeStorage optionExcludeStorage, BaseActivity baseActivity, MaterialViewProvider materialViewCreator, UbbMarkProcessorFactory ubbMarkProcessorFactory, ImagePreviewPresenter imageProcessor) {
        return new ChoiceQuestionCreator(tiCourse, chapterQuestionSuite, userAnswerState, optionExcludeStorage, baseActivity, materialViewCreator, ubbMarkProcessorFactory, imageProcessor);
    }

    @Override
    public ChoiceQuestionCreator get() {
        // Each call makes a new creator and calls every provider's get once. Whether those values
        // are shared or new is decided by the providers themselves.
        return newInstance(tiCourseProvider.get(), chapterQuestionSuiteProvider.get(), userAnswerStateProvider.get(), optionExcludeStorageProvider.get(), baseActivityProvider.get(), materialViewCreatorProvider.get(), ubbMarkProcessorFactoryProvider.get(), imageProcessorProvider.get());
    }
}
