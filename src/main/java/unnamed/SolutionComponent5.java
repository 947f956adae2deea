package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.ubb.UbbView;
import androidx.lifecycle.LifecycleOwner;

/**
 * Entry point for building a solution component through a SolutionComponent.Factory.
 */
public final class SolutionComponent5 {
    public static SolutionComponent.Factory factory() {
        return new SolutionComponentFactory();
    }

    public static final class SolutionComponentFactory implements SolutionComponent.Factory {

        @Override
        public SolutionComponent create(String cachePrefix, Exercise exercise, Question question, LiveData<UserAnswer> answerLiveData, ValueFunction<Question, Question> question2htmlFunction, UbbView.ImageProcessor2 imageProcessor, LifecycleOwner lifecycleProvider, BaseActivity activity, FragmentActivity fragmentActivity, ResultLauncher resultLauncher, DataMap<Long, Note> noteProvider) {
            // Every argument except noteProvider is checked for null; noteProvider may be null and
            // is wrapped with ofNullable in initProviders.
            Preconditions2.checkNotNull(cachePrefix);
            Preconditions2.checkNotNull(exercise);
            Preconditions2.checkNotNull(question);
            Preconditions2.checkNotNull(answerLiveData);
            Preconditions2.checkNotNull(question2htmlFunction);
            Preconditions2.checkNotNull(imageProcessor);
            Preconditions2.checkNotNull(lifecycleProvider);
            Preconditions2.checkNotNull(activity);
            Preconditions2.checkNotNull(fragmentActivity);
            Preconditions2.checkNotNull(resultLauncher);
            return new SolutionComponentImpl(cachePrefix, exercise, question, answerLiveData, question2htmlFunction, imageProcessor, lifecycleProvider, activity, fragmentActivity, resultLauncher, noteProvider);
        }
    }

    /**
     * Holds the providers for one question's solution view; build() assembles a new adapter from
     * them on every call.
     */
    public static final class SolutionComponentImpl implements SolutionComponent {
        public final LiveData<UserAnswer> userAnswerData;

        public final ValueFunction<Question, Question> question2htmlFunction;

        public ValueProvider<String> stringProvider;

        public ValueProvider<FragmentActivity> activityProvider;

        public ValueProvider<Exercise> exerciseProvider;

        public ValueProvider<DataService> dataSourceProvider;

        public ValueProvider<DataMap<Long, Note>> noteMapProvider;

        public ValueProvider<ResultLauncher> configProvider;

        public ValueProvider<BooleanFlag> stateProvider;

        public ValueProvider<UbbMarkProcessorFactory> presenterProvider;

        public ValueProvider<StringCache> viewModelProvider;

        public final Question question;

        public final UbbView.ImageProcessor2 ubbListener;

        public final LifecycleOwner handler;

        /**
         * Refers to this same instance.
         */
        public final SolutionComponentImpl component = this;

        public SolutionComponentImpl(String cachePrefix, Exercise exercise, Question question, LiveData<UserAnswer> answerLiveData, ValueFunction<Question, Question> question2htmlFunction, UbbView.ImageProcessor2 imageProcessor, LifecycleOwner lifecycleProvider, BaseActivity activity, FragmentActivity fragmentActivity, ResultLauncher resultLauncher, DataMap<Long, Note> noteProvider) {
            this.question = question;
            this.question2htmlFunction = question2htmlFunction;
            this.ubbListener = imageProcessor;
            this.userAnswerData = answerLiveData;
            this.handler = lifecycleProvider;
            initProviders(cachePrefix, exercise, question, answerLiveData, question2htmlFunction, imageProcessor, lifecycleProvider, activity, fragmentActivity, resultLauncher, noteProvider);
        }

        /**
         * Assignment order matters: each provider is built from providers assigned above it.
         * dataSourceProvider needs stringProvider and exerciseProvider, and presenterProvider
         * needs five earlier providers.
         */
        @SuppressWarnings("unchecked")
        public final void initProviders(String cachePrefix, Exercise exercise, Question question, LiveData<UserAnswer> answerLiveData, ValueFunction<Question, Question> question2htmlFunction, UbbView.ImageProcessor2 imageProcessor, LifecycleOwner lifecycleProvider, BaseActivity activity, FragmentActivity fragmentActivity, ResultLauncher resultLauncher, DataMap<Long, Note> noteProvider) {
            this.stringProvider = InstanceProviders.of(cachePrefix);
            this.activityProvider = InstanceProviders.of(fragmentActivity);
            this.exerciseProvider = InstanceProviders.of(exercise);
            this.dataSourceProvider = CachedProviders.provider(ExerciseStateFactory4.create(stringProvider, (Factory2) exerciseProvider));
            // Uses ofNullable because the factory does not null-check noteProvider.
            this.noteMapProvider = InstanceProviders.ofNullable(noteProvider);
            this.configProvider = InstanceProviders.of(resultLauncher);
            this.stateProvider = CachedProviders.provider(BooleanFlagFactory.getInstance());
            // The same presenterProvider instance is read by every createDataSource() call.
            this.presenterProvider = CachedProviders.provider(NoteEditorProvider.create(stringProvider, activityProvider, dataSourceProvider, noteMapProvider, configProvider, stateProvider));
            this.viewModelProvider = CachedProviders.provider(StringCacheFactory.create());
        }

        @Override
        public DelegateAdapter build() {
            return new DelegateAdapter(buildController());
        }

        public final ItemVisibilityList buildController() {
            // The data source is created before the view helper, because Java evaluates arguments
            // left to right.
            return ResultModule.provideResult(createDataSource(), createViewHelper());
        }

        public final AnswerDataSource createDataSource() {
            return new AnswerDataSource(question, question2htmlFunction, ubbListener, presenterProvider.get());
        }

        public final AnswerRenderers createViewHelper() {
            return new AnswerRenderers(userAnswerData, handler, viewModelProvider.get());
        }
    }
}
