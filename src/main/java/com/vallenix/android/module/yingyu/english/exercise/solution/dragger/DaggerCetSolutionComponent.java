package com.vallenix.android.module.yingyu.english.exercise.solution.dragger;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.google.common.base.Optional;

import java.util.List;

import unnamed.ActivityFactory;
import unnamed.AnswerStore;
import unnamed.AnswerStoreFactory;
import unnamed.CachingProvider;
import unnamed.ConstantProvider;
import unnamed.CourseContext;
import unnamed.CourseContextFactory;
import unnamed.ExerciseCache;
import unnamed.ExerciseCacheFactory;
import unnamed.ExerciseModule;
import unnamed.ExerciseSession;
import unnamed.ExerciseSessionFactory;
import unnamed.ExerciseViewModelFactory;
import unnamed.ExerciseViewModelSpec;
import unnamed.ActivityContext;
import unnamed.MaterialListProvider;
import unnamed.NoticeUIFactory;
import unnamed.Preconditions2;
import unnamed.ProvidesFactory;
import unnamed.QuestionBarController;
import unnamed.QuestionBarControllerFactory;
import unnamed.QuestionIdsFactory;
import unnamed.QuestionsFromSolutionsFactory;
import unnamed.SolutionContentBinder;
import unnamed.SolutionContentBinderFactory;
import unnamed.SolutionIndex;
import unnamed.SolutionIndexFactory;
import unnamed.SolutionListFactory;
import unnamed.SolutionListResolver;
import unnamed.SolutionNavigator;
import unnamed.SolutionNavigatorFactory;
import unnamed.SolutionPageCreator;
import unnamed.SolutionPageCreatorFactory;
import unnamed.SolutionPageModule;
import unnamed.SolutionSource;
import unnamed.SolutionViewConfig;
import unnamed.SolutionViewConfigFactory;
import unnamed.ValueProvider;
import unnamed.ViewListener2;
import unnamed.WrappedQuestionBarControllerFactory;

/**
 * Hand-wired component: the Builder collects the inputs, and CetSolutionComponentImpl links them
 * into a provider graph.
 */
public final class DaggerCetSolutionComponent {

  public static CetSolutionComponent.CetSolutionComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Provider fields are assigned once in initialize. Each provider depends only on providers
   * assigned above it.
   */
  public static final class CetSolutionComponentImpl implements CetSolutionComponent {

    public ValueProvider<ExerciseSession> exerciseSessionProvider;
    public ValueProvider<Exercise> exerciseProvider;
    public ValueProvider<List<Solution>> solutionsProvider;
    public ValueProvider<List<Question>> questionsProvider;
    public ValueProvider<Optional<List<Question>>> optionalQuestionsProvider;
    public ValueProvider<List<Long>> questionIdsProvider;
    public ValueProvider<SolutionSource> userStateProvider;
    public ValueProvider<AnswerStore> answerStoreProvider;
    public ValueProvider<String> tiCourseProvider;
    public ValueProvider<List<Material>> materialsProvider;
    public ValueProvider<CourseContext> courseContextProvider;
    public ValueProvider<CourseContext> boundCourseContextProvider;
    public ValueProvider<ExerciseCache> exerciseCacheProvider;
    public ValueProvider<SolutionViewConfig> viewConfigProvider;
    public ValueProvider<BaseActivity> activityProvider;
    public ValueProvider<NoticeUI> noticeUIProvider;
    public ValueProvider<ExerciseViewModelSpec> viewModelSpecProvider;
    public ValueProvider<QuestionBarController> questionBarControllerProvider;
    public ValueProvider<QuestionBarController> wrappedQuestionBarControllerProvider;
    public ValueProvider<SolutionContentBinder> contentBinderProvider;
    public ValueProvider<SolutionIndex> solutionIndexProvider;
    public ValueProvider<SolutionNavigator> navigatorProvider;
    public ValueProvider<SolutionPageCreator> pageCreatorProvider;
    public final CetSolutionComponentImpl cetSolutionComponentImpl = this;

    public CetSolutionComponentImpl(
        ActivityContext activityModule,
        SolutionPageModule pageModule,
        SolutionListResolver solutions,
        ExerciseModule exerciseModule,
        Exercise exercise,
        CetSolutionParams params,
        String tiCourse,
        SolutionSource userState) {
      initialize(activityModule, pageModule, solutions, exerciseModule, exercise, params, tiCourse, userState);
    }

    public final void initialize(
        ActivityContext activityModule,
        SolutionPageModule pageModule,
        SolutionListResolver solutions,
        ExerciseModule exerciseModule,
        Exercise exercise,
        CetSolutionParams params,
        String tiCourse,
        SolutionSource userState) {
      // Order matters here. Every factory receives fields assigned earlier, so moving a line above
      // its dependencies would pass null into that factory.
      exerciseSessionProvider = CachingProvider.of(ExerciseSessionFactory.create());
      // Builder inputs are wrapped in ConstantProvider, while derived values go through
      // CachingProvider.of.
      exerciseProvider = ConstantProvider.of(exercise);
      solutionsProvider = CachingProvider.of(SolutionListFactory.create(solutions));
      // The question list is derived from the solutions, not from the exercise.
      questionsProvider = CachingProvider.of(QuestionsFromSolutionsFactory.create(solutions, solutionsProvider));
      // Wraps the questions with Optional.of, so a null question list throws when
      // questionIdsProvider reads it.
      optionalQuestionsProvider = OptionalProvider.create(questionsProvider);
      questionIdsProvider = CachingProvider.of(QuestionIdsFactory.create(exerciseProvider, optionalQuestionsProvider));
      userStateProvider = ConstantProvider.of(userState);
      answerStoreProvider = CachingProvider.of(AnswerStoreFactory.create(solutionsProvider, userStateProvider));
      tiCourseProvider = ConstantProvider.of(tiCourse);
      materialsProvider = CachingProvider.of(MaterialListProvider.create(solutions));
      courseContextProvider =
          CachingProvider.of(CourseContextFactory.create(exerciseModule, tiCourseProvider, exerciseProvider));
      boundCourseContextProvider = CachingProvider.of(ProvidesFactory.create(exerciseModule, courseContextProvider));
      exerciseCacheProvider = CachingProvider.of(ExerciseCacheFactory.create());
      viewConfigProvider =
          CachingProvider.of(
              SolutionViewConfigFactory.create(exerciseProvider, boundCourseContextProvider, exerciseCacheProvider));
      // Not wrapped in CachingProvider, unlike most providers here. The same holds for
      // viewModelSpecProvider.
      activityProvider = ActivityFactory.create(activityModule);
      noticeUIProvider = CachingProvider.of(NoticeUIFactory.create(tiCourseProvider, activityProvider));
      viewModelSpecProvider =
          ExerciseViewModelFactory.create(tiCourseProvider, exerciseProvider, userStateProvider, activityProvider);
      questionBarControllerProvider =
          CachingProvider.of(QuestionBarControllerFactory.create(pageModule, viewModelSpecProvider));
      // Built over the plain controller. Only the wrapped one reaches the content binder.
      wrappedQuestionBarControllerProvider =
          CachingProvider.of(WrappedQuestionBarControllerFactory.create(pageModule, questionBarControllerProvider));
      contentBinderProvider =
          CachingProvider.of(
              SolutionContentBinderFactory.create(tiCourseProvider, exerciseProvider, materialsProvider,
                  viewConfigProvider, noticeUIProvider, wrappedQuestionBarControllerProvider, activityProvider,
                  questionIdsProvider));
      solutionIndexProvider = CachingProvider.of(SolutionIndexFactory.create(solutionsProvider));
      navigatorProvider =
          CachingProvider.of(
              SolutionNavigatorFactory.create(tiCourseProvider, exerciseProvider, solutionIndexProvider,
                  activityProvider));
      // Assigned last because it needs the answer store, the content binder and the navigator.
      pageCreatorProvider =
          CachingProvider.of(
              SolutionPageCreatorFactory.create(exerciseProvider, questionIdsProvider, answerStoreProvider,
                  contentBinderProvider, navigatorProvider, activityProvider));
    }

    @Override
    public ExerciseSession exerciseSession() {
      return exerciseSessionProvider.get();
    }

    @Override
    public ViewListener2 create() {
      // Both exerciseSession and create read from the providers built once in initialize.
      return pageCreatorProvider.get();
    }
  }

  /**
   * Every setter rejects null through Preconditions2.checkNotNull. build then checks the fields
   * that are still missing.
   */
  public static final class Builder implements CetSolutionComponent.CetSolutionComponentBuilder {

    public Exercise exercise;

    public ExerciseModule exerciseModule;

    public CetSolutionParams params;

    public SolutionListResolver solutions;

    public ActivityContext activityModule;

    public SolutionPageModule pageModule;

    public String tiCourse;

    public SolutionSource userState;

    public Builder() {}

    @Override
    public Builder setExercise(Exercise exercise) {
      this.exercise = Preconditions2.checkNotNull(exercise);
      return this;
    }

    @Override
    public Builder setExerciseModule(ExerciseModule exerciseModule) {
      this.exerciseModule = Preconditions2.checkNotNull(exerciseModule);
      return this;
    }

    @Override
    public Builder setActivityModule(ActivityContext androidModule) {
      this.activityModule = Preconditions2.checkNotNull(androidModule);
      return this;
    }

    @Override
    public Builder setParams(CetSolutionParams params) {
        this.params = Preconditions2.checkNotNull(params);
        return this;
    }

    @Override
    public Builder setTiCourse(String tiCourse) {
        this.tiCourse = Preconditions2.checkNotNull(tiCourse);
        return this;
    }

    @Override
    public CetSolutionComponent build() {
      Preconditions2.checkBuilderRequirement(exercise, Exercise.class);
      if (exerciseModule == null) {
        this.exerciseModule = new ExerciseModule();
      }
      Preconditions2.checkBuilderRequirement(params, CetSolutionParams.class);
      Preconditions2.checkBuilderRequirement(solutions, SolutionListResolver.class);
      Preconditions2.checkBuilderRequirement(activityModule, ActivityContext.class);
      if (pageModule == null) {
        this.pageModule = new SolutionPageModule();
      }
      Preconditions2.checkBuilderRequirement(tiCourse, String.class);
      Preconditions2.checkBuilderRequirement(userState, SolutionSource.class);
      // Each call returns a new component instance with its own provider graph.
      return new CetSolutionComponentImpl(activityModule, pageModule, solutions, exerciseModule,
              exercise, params, tiCourse, userState);
    }

    @Override
    public Builder setSolutions(SolutionListResolver solutions) {
      this.solutions = Preconditions2.checkNotNull(solutions);
      return this;
    }

    @Override
    public Builder setUserState(SolutionSource solutionSource) {
      this.userState = Preconditions2.checkNotNull(solutionSource);
      return this;
    }
  }

  /**
   * Adapts a provider to Optional. get never returns absent: Optional.of throws when the delegate
   * yields null.
   */
  public static final class OptionalProvider<T> implements ValueProvider<Optional<T>> {

    public final ValueProvider<T> delegate;

    public OptionalProvider(ValueProvider<T> delegate) {
      this.delegate = Preconditions2.checkNotNull(delegate);
    }

    /**
     * The raw-typed version lets initialize assign the result to optionalQuestionsProvider without
     * a cast.
     */
    public static ValueProvider create(ValueProvider delegate) {
      return of(delegate);
    }

    public static <T> ValueProvider<Optional<T>> of(ValueProvider<T> delegate) {
      return new OptionalProvider<>(delegate);
    }

    @Override
    public Optional<T> get() {
      return Optional.of(delegate.get());
    }
  }
}
