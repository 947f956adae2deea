/*
 * Builds a PadQuestionsAdapter for dagger from twelve providers. create wraps the providers, and
 * get reads one value from each in the adapter constructor's order and passes them to newInstance,
 * which calls the constructor. Nothing is cached here, so whether adapters share the data source,
 * position controller or activity depends on the provider bindings.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.padmode.PadQuestionsAdapter;
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopQuestionsGroupUI;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the PadQuestionsAdapter the exercise components wire; a new one on every get().
 */
public final class PadQuestionsAdapterFactory implements Factory<PadQuestionsAdapter> {
    /**
     * Several field names differ from the type they supply: exerciseFeaturesProvider gives a
     * DataService, questionCreatorFactoryProvider a QuestionCreators and
     * questionItemBarUICreatorProvider a PresenterFactory3; pair each with its constructor
     * parameter by position.
     */
    public final Provider<DataService> exerciseFeaturesProvider;
    public final Provider<SolutionGroupList> uniSolutionDataSourceProvider;
    public final Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider;
    public final Provider<QuestionCreators> questionCreatorFactoryProvider;
    public final Provider<QuestionStateSyncer> questionStateSyncerProvider;
    public final Provider<MaterialViewProvider> materialViewCreatorProvider;
    public final Provider<PresenterFactory3> questionItemBarUICreatorProvider;
    public final Provider<WritingQuestionBinder> writingQuestionInputCreatorProvider;
    /**
     * PadExerciseUIFactory takes the same PagePositionController type; whether both receive one
     * object depends on the binding behind this provider.
     */
    public final Provider<PagePositionController> positionStateProvider;
    public final Provider<BaseActivity> baseActivityProvider;
    /**
     * These are the last two arguments; a new constructor parameter needs a field, a constructor
     * and create argument, and a slot in both newInstance and get.
     */
    public final Provider<PopQuestionsGroupUI> popQuestionsGroupUIProvider;
    public final Provider<PracticeEvents> practiceEventsProvider;

    /**
     * Only stores the providers; none is called until get, so constructing the factory resolves no
     * dependency.
     */
    public PadQuestionsAdapterFactory(Provider<DataService> exerciseFeaturesProvider, Provider<SolutionGroupList> uniSolutionDataSourceProvider, Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<QuestionCreators> questionCreatorFactoryProvider, Provider<QuestionStateSyncer> questionStateSyncerProvider, Provider<MaterialViewProvider> materialViewCreatorProvider, Provider<PresenterFactory3> questionItemBarUICreatorProvider, Provider<WritingQuestionBinder> writingQuestionInputCreatorProvider, Provider<PagePositionController> positionStateProvider, Provider<BaseActivity> baseActivityProvider, Provider<PopQuestionsGroupUI> popQuestionsGroupUIProvider, Provider<PracticeEvents> practiceEventsProvider) {
        this.exerciseFeaturesProvider = exerciseFeaturesProvider;
        this.uniSolutionDataSourceProvider = uniSolutionDataSourceProvider;
        this.chapterQuestionSuiteProvider = chapterQuestionSuiteProvider;
        this.questionCreatorFactoryProvider = questionCreatorFactoryProvider;
        this.questionStateSyncerProvider = questionStateSyncerProvider;
        this.materialViewCreatorProvider = materialViewCreatorProvider;
        this.questionItemBarUICreatorProvider = questionItemBarUICreatorProvider;
        this.writingQuestionInputCreatorProvider = writingQuestionInputCreatorProvider;
        this.positionStateProvider = positionStateProvider;
        this.baseActivityProvider = baseActivityProvider;
        this.popQuestionsGroupUIProvider = popQuestionsGroupUIProvider;
        this.practiceEventsProvider = practiceEventsProvider;
    }

    /**
     * Static entry equivalent to the constructor, with the same twelve providers in the same
     * order.
     */
    public static PadQuestionsAdapterFactory create(Provider<DataService> exerciseFeaturesProvider, Provider<SolutionGroupList> uniSolutionDataSourceProvider, Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<QuestionCreators> questionCreatorFactoryProvider, Provider<QuestionStateSyncer> questionStateSyncerProvider, Provider<MaterialViewProvider> materialViewCreatorProvider, Provider<PresenterFactory3> questionItemBarUICreatorProvider, Provider<WritingQuestionBinder> writingQuestionInputCreatorProvider, Provider<PagePositionController> positionStateProvider, Provider<BaseActivity> baseActivityProvider, Provider<PopQuestionsGroupUI> popQuestionsGroupUIProvider, Provider<PracticeEvents> practiceEventsProvider) {
        return new PadQuestionsAdapterFactory(exerciseFeaturesProvider, uniSolutionDataSourceProvider, chapterQuestionSuiteProvider, questionCreatorFactoryProvider, questionStateSyncerProvider, materialViewCreatorProvider, questionItemBarUICreatorProvider, writingQuestionInputCreatorProvider, positionStateProvider, baseActivityProvider, popQuestionsGroupUIProvider, practiceEventsProvider);
    }

    /**
     * Builds the adapter straight from twelve ready values; get routes through it, so the
     * constructor call lives in one place.
     */
    public static PadQuestionsAdapter newInstance(DataService exerciseFeatures, SolutionGroupList uniSolutionDataSource, ChapterQuestionSuite2 chapterQuestionSuite, QuestionCreators questionCreatorFactory, QuestionStateSyncer questionStateSyncer, MaterialViewProvider materialViewCreator, PresenterFactory3 questionItemBarUICreator, WritingQuestionBinder writingQuestionInputCreator, PagePositionController positionState, BaseActivity baseActivity, PopQuestionsGroupUI popQuestionsGroupUI, PracticeEvents practiceEvents) {
        return new PadQuestionsAdapter(exerciseFeatures, uniSolutionDataSource, chapterQuestionSuite, questionCreatorFactory, questionStateSyncer, materialViewCreator, questionItemBarUICreator, writingQuestionInputCreator, positionState, baseActivity, popQuestionsGroupUI, practiceEvents);
    }

    @Override
    public PadQuestionsAdapter get() {
        // Calls each provider's get once, left to right, for every adapter built; an exception
        // from any provider stops the build and reaches the caller, and a null from a provider is
        // passed to the adapter constructor as is.
        return newInstance(exerciseFeaturesProvider.get(), uniSolutionDataSourceProvider.get(), chapterQuestionSuiteProvider.get(), questionCreatorFactoryProvider.get(), questionStateSyncerProvider.get(), materialViewCreatorProvider.get(), questionItemBarUICreatorProvider.get(), writingQuestionInputCreatorProvider.get(), positionStateProvider.get(), baseActivityProvider.get(), popQuestionsGroupUIProvider.get(), practiceEventsProvider.get());
    }
}
