/*
 * Builds a per-exercise object graph that ends in a SubjectiveMaterialsSwitcher. factory() hands
 * out a creator whose create() checks the inputs and constructs ExerciseComponentImpl. That
 * constructor wires every provider once, in initialize(). getMaterialsSwitcher() is the only
 * accessor and reads the switcher from the last provider in the chain. The exercise, sheet id,
 * user answer state and note map are wrapped as fixed-instance providers and shared by several
 * downstream factories.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.ubb.UbbView;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExerciseComponentFactory {
    public static PresenterFactory4.Factory factory() {
        return new ExerciseComponentFactoryImpl();
    }

    public static final class ExerciseComponentFactoryImpl implements PresenterFactory4.Factory {
        public ExerciseComponentFactoryImpl() {}

        @Override
        public PresenterFactory4 create(
            String str, Exercise exercise,
            QuestionSolutionMapper uniSolutionsDataModule, ActivityContext activityContext,
            DataMap<Long, Note> dataMap,
            UserAnswerState userAnswerState) {
            // Every argument except the note map must be non-null. checkNotNull throws a
            // NullPointerException on the first null, before any provider is built. The note map
            // is left unchecked and is later wrapped with ofNullable.
            Preconditions.checkNotNull(str);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(uniSolutionsDataModule);
            Preconditions.checkNotNull(activityContext);
            Preconditions.checkNotNull(userAnswerState);
            // The parameter order differs from create(): the solutions module and activity context
            // come first, then the sheet id, exercise, note map and answer state.
            return new ExerciseComponentImpl(uniSolutionsDataModule, activityContext, str, exercise,
                                             dataMap, userAnswerState
            );
        }
    }

    public static final class ExerciseComponentImpl implements PresenterFactory4 {
        public Provider<Exercise> exerciseProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<String> idProvider;
        public Provider<androidx.arch.core.util.Function<Question, Question>> questionPairProvider;
        public Provider<UbbView.ImageProcessor2> ubbConfigProvider;
        public Provider<BaseActivity> activityProvider;
        public Provider<QuestionRenderer> viewStateProvider;
        public Provider<UserAnswerState> paramsProvider;
        public Provider<QuestionsAdapter2> presenterProvider;
        public Provider<List<Material>> materialsProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<DataService> dataSourceProvider;
        public Provider<DataMap<Long, Note>> noteProvider;
        public Provider<ResultLauncher> storeProvider;
        public Provider<BooleanFlag> eventProvider;
        public Provider<UbbMarkProcessorFactory> viewModelProvider;
        public Provider<MaterialPagerAdapter2> controllerProvider;
        public Provider<SubjectiveSolutionRenderer> timerProvider;
        public Provider<SubjectiveMaterialsSwitcher> componentProvider;
        public final ExerciseComponentImpl self = this;

        public ExerciseComponentImpl(
            QuestionSolutionMapper uniSolutionsDataModule, final ActivityContext activityContext,
            String sheetId, Exercise exercise, DataMap<Long, Note> downloadMap, final UserAnswerState params) {
            initialize(uniSolutionsDataModule, activityContext, sheetId, exercise, downloadMap, params);
        }

        public final void initialize(
            final QuestionSolutionMapper uniSolutionsDataModule,
            final ActivityContext activityContext1, final String sheetId, final Exercise exercise2,
            final DataMap<Long, Note> downloadMap, final UserAnswerState params) {
            // Assignment order matters because each create() call reads provider fields at that
            // moment. A provider must be assigned before any later factory that takes it, or that
            // factory receives null. For example, idProvider is set here before UbbViewProvider2,
            // QuestionUbbProvider, ExerciseStateFactory4 and NoteEditorProvider consume it.
            this.exerciseProvider = InstanceFactory.of(exercise2);
            this.solutionsProvider = DoubleCheck
                .provider(QuestionSolutionsFactory.create(uniSolutionsDataModule));
            this.idProvider = InstanceFactory.of(sheetId);
            this.questionPairProvider = DoubleCheck.provider(
                QuestionTransformerFactory2.create(uniSolutionsDataModule));
            this.ubbConfigProvider = DoubleCheck
                .provider(UbbViewProvider2.create(idProvider));

            // Unlike most providers here, this one is not wrapped in DoubleCheck. The same
            // BaseActivityFactory object is stored in activityProvider and also passed directly to
            // QuestionUbbProvider.
            BaseActivityFactory applicationModule = BaseActivityFactory
                .create(activityContext1);
            activityProvider = applicationModule;
            this.viewStateProvider = DoubleCheck.provider(QuestionUbbProvider
                                                              .of(idProvider, exerciseProvider,
                                                                  questionPairProvider,
                                                                  ubbConfigProvider, applicationModule));
            // The local and the field hold the same provider; SolutionDataFactory receives the
            // local.
            final Provider<UserAnswerState> paramsProvider = InstanceFactory.of(params);
            this.paramsProvider = paramsProvider;
            this.presenterProvider = DoubleCheck
                .provider(SolutionDataFactory.create(solutionsProvider, viewStateProvider, paramsProvider));
            this.materialsProvider = DoubleCheck
                .provider(MaterialListFactory.create(uniSolutionsDataModule));
            this.fragmentActivityProvider = DoubleCheck.provider(
                FragmentActivityProvider.create(activityContext1));
            this.dataSourceProvider = DoubleCheck.provider(
                ExerciseStateFactory4.create(idProvider, exerciseProvider));
            // ofNullable is used because create() lets the note map be null, the one input it does
            // not check.
            this.noteProvider = InstanceFactory.ofNullable(downloadMap);
            this.storeProvider = DoubleCheck.provider(ResultLauncherFactory.create(activityContext1));
            this.eventProvider = DoubleCheck
                .provider(BooleanFlagFactory.getInstance());

            // The raw Provider type lets this single provider be stored in viewModelProvider,
            // declared for UbbMarkProcessorFactory, and also be passed to
            // MaterialPagerAdapterFactory. It draws on the sheet id, fragment activity, exercise
            // state, notes, result launcher and flag.
            final Provider provider8 = DoubleCheck
                .provider(NoteEditorProvider.create(this.idProvider, this.fragmentActivityProvider,
                                                    this.dataSourceProvider,
                                                    this.noteProvider, this.storeProvider, this.eventProvider));
            this.viewModelProvider = provider8;
            this.controllerProvider = DoubleCheck
                .provider(MaterialPagerAdapterFactory
                              .create(this.exerciseProvider, this.materialsProvider,
                                      this.ubbConfigProvider, provider8));
            this.timerProvider = DoubleCheck
                .provider(ServiceFactory6.create(this.dataSourceProvider));
            // The switcher sits at the end of the chain and combines the exercise with the
            // solution adapter, material pager and subjective solution renderer built above.
            this.componentProvider = DoubleCheck
                .provider(SubjectiveMaterialsSwitcherFactory.create(this.exerciseProvider,
                                                                    this.presenterProvider,
                                                                    this.controllerProvider,
                                                                    this.timerProvider));
        }

        @Override
        public SubjectiveMaterialsSwitcher getMaterialsSwitcher() {
            // Returns whatever componentProvider supplies; every dependency reached from here
            // comes from the providers wired in initialize().
            return this.componentProvider.get();
        }
    }
}
