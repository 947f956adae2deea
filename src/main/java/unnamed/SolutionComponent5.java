/*
 * Dagger-style component wiring for a question solution view. factory() returns a Factory whose
 * create checks its inputs for null and builds a SolutionComponentImpl. The constructor keeps the
 * values that are used directly, and initProviders wraps the rest into providers. build() makes a
 * DelegateAdapter around the ItemVisibilityList that ResultModule.provideResult builds from a new
 * AnswerDataSource and a new AnswerRenderers.
 */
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
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

/**
 * Entry point for building a solution component through a QuestionSolutionComponent.Factory.
 */
public final class SolutionComponent5 {
    public static QuestionSolutionComponent.Factory factory() {
        return new SolutionComponentFactory();
    }

    public static final class SolutionComponentFactory implements QuestionSolutionComponent.Factory {

        @Override
        public QuestionSolutionComponent create(String cachePrefix, Exercise exercise, Question question, LiveData<UserAnswer> answerLiveData, androidx.arch.core.util.Function<Question, Question> question2htmlFunction, UbbView.ImageProcessor2 imageProcessor, LifecycleOwner lifecycleProvider, BaseActivity activity, FragmentActivity fragmentActivity, ResultLauncher resultLauncher, DataMap<Long, Note> noteProvider) {
            // Every argument except noteProvider must be non-null. noteProvider may be null, which
            // is why it is later wrapped with createNullable rather than create.
            Preconditions.checkNotNull(cachePrefix);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(question);
            Preconditions.checkNotNull(answerLiveData);
            Preconditions.checkNotNull(question2htmlFunction);
            Preconditions.checkNotNull(imageProcessor);
            Preconditions.checkNotNull(lifecycleProvider);
            Preconditions.checkNotNull(activity);
            Preconditions.checkNotNull(fragmentActivity);
            Preconditions.checkNotNull(resultLauncher);
            return new SolutionComponentImpl(cachePrefix, exercise, question, answerLiveData, question2htmlFunction, imageProcessor, lifecycleProvider, activity, fragmentActivity, resultLauncher, noteProvider);
        }
    }

    public static final class SolutionComponentImpl implements QuestionSolutionComponent {
        /**
         * The final fields hold values that the data source and renderers read directly on each
         * build. The Provider fields below are filled once in initProviders.
         */
        public final LiveData<UserAnswer> userAnswerData;

        public final androidx.arch.core.util.Function<Question, Question> question2htmlFunction;

        public Provider<String> stringProvider;

        public Provider<FragmentActivity> activityProvider;

        public Provider<Exercise> exerciseProvider;

        public Provider<DataService> dataSourceProvider;

        public Provider<DataMap<Long, Note>> noteMapProvider;

        public Provider<ResultLauncher> configProvider;

        public Provider<BooleanFlag> stateProvider;

        public Provider<UbbMarkProcessorFactory> presenterProvider;

        public Provider<StringCache> viewModelProvider;

        public final Question question;

        public final UbbView.ImageProcessor2 ubbListener;

        public final LifecycleOwner handler;

        public final SolutionComponentImpl component = this;

        public SolutionComponentImpl(String cachePrefix, Exercise exercise, Question question, LiveData<UserAnswer> answerLiveData, androidx.arch.core.util.Function<Question, Question> question2htmlFunction, UbbView.ImageProcessor2 imageProcessor, LifecycleOwner lifecycleProvider, BaseActivity activity, FragmentActivity fragmentActivity, ResultLauncher resultLauncher, DataMap<Long, Note> noteProvider) {
            this.question = question;
            this.question2htmlFunction = question2htmlFunction;
            this.ubbListener = imageProcessor;
            this.userAnswerData = answerLiveData;
            this.handler = lifecycleProvider;
            // The providers must be assigned here, before build() can run, because
            // createDataSource and createViewHelper call get on presenterProvider and
            // viewModelProvider and would hit null fields otherwise.
            initProviders(cachePrefix, exercise, question, answerLiveData, question2htmlFunction, imageProcessor, lifecycleProvider, activity, fragmentActivity, resultLauncher, noteProvider);
        }

        @SuppressWarnings("unchecked")
        public final void initProviders(String cachePrefix, Exercise exercise, Question question, LiveData<UserAnswer> answerLiveData, androidx.arch.core.util.Function<Question, Question> question2htmlFunction, UbbView.ImageProcessor2 imageProcessor, LifecycleOwner lifecycleProvider, BaseActivity activity, FragmentActivity fragmentActivity, ResultLauncher resultLauncher, DataMap<Long, Note> noteProvider) {
            // Plain inputs become InstanceFactory providers that return the same object on every
            // get. InstanceFactory.create rejects null, which matches the checks done in create.
            this.stringProvider = InstanceFactory.create(cachePrefix);
            this.activityProvider = InstanceFactory.create(fragmentActivity);
            this.exerciseProvider = InstanceFactory.create(exercise);
            // dataSourceProvider is built from stringProvider and exerciseProvider, so those two
            // must be assigned before this line.
            this.dataSourceProvider = DoubleCheck.provider(ExerciseStateFactory4.create(stringProvider, exerciseProvider));
            // noteProvider may be null, so createNullable is used here in place of create.
            this.noteMapProvider = InstanceFactory.createNullable(noteProvider);
            this.configProvider = InstanceFactory.create(resultLauncher);
            this.stateProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            // presenterProvider takes six providers, so each of them, including stateProvider on
            // the line above, must already be set when this line runs.
            this.presenterProvider = DoubleCheck.provider(NoteEditorProvider.create(stringProvider, activityProvider, dataSourceProvider, noteMapProvider, configProvider, stateProvider));
            this.viewModelProvider = DoubleCheck.provider(StringCacheFactory.create());
        }

        @Override
        public DelegateAdapter build() {
            // Each build call creates a new controller, data source and renderers. Only the
            // presenter and the StringCache come from providers.
            return new DelegateAdapter(buildController());
        }

        public final ItemVisibilityList buildController() {
            return ResultModule.provideResult(createDataSource(), createViewHelper());
        }

        public final AnswerDataSource createDataSource() {
            // ubbListener is the imageProcessor given to create, and the presenter is the note
            // editor object built by presenterProvider.
            return new AnswerDataSource(question, question2htmlFunction, ubbListener, presenterProvider.get());
        }

        public final AnswerRenderers createViewHelper() {
            // handler is the lifecycleProvider given to create, and viewModelProvider supplies the
            // StringCache.
            return new AnswerRenderers(userAnswerData, handler, viewModelProvider.get());
        }
    }
}
