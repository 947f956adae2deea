/*
 * Builds the solution screen's dependency graph by hand. Builder collects the required inputs and
 * creates CetSolutionComponentImpl, whose initialize links one Provider per dependency. The
 * solution list leads to questions and question ids, the user state to the answer store, and the
 * course context and activity to the view config, notice UI, question bar, content binder and
 * navigator, all of which meet in the page creator. exerciseSession and create are the only ways
 * out, and OptionalProvider wraps the question list for the question id factory.
 */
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
import unnamed.DataService;
import unnamed.CourseContextFactory;
import unnamed.ExerciseCache;
import unnamed.ExerciseCacheFactory;
import unnamed.ExerciseFeaturesModule;
import unnamed.ExerciseSession;
import unnamed.ExerciseSessionFactory;
import unnamed.ExerciseViewModelFactory;
import unnamed.ExerciseViewModelSpec;
import unnamed.ActivityContext;
import unnamed.MaterialListProvider;
import unnamed.NoticeUIFactory;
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
import unnamed.ViewListener2;
import unnamed.WrappedQuestionBarControllerFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import unnamed.DoubleCheck;

public final class DaggerCetSolutionComponent {

  public static CetSolutionComponent.CetSolutionComponentBuilder builder() {
    return new Builder();
  }

  public static final class CetSolutionComponentImpl implements CetSolutionComponent {

    /**
     * Each of these fields is assigned once in initialize and read only through get, so a
     * dependency is built only when something asks for it.
     */
    public Provider<ExerciseSession> exerciseSessionProvider;
    public Provider<Exercise> exerciseProvider;
    public Provider<List<Solution>> solutionsProvider;
    public Provider<List<Question>> questionsProvider;
    public Provider<Optional<List<Question>>> optionalQuestionsProvider;
    public Provider<List<Long>> questionIdsProvider;
    public Provider<SolutionSource> userStateProvider;
    public Provider<AnswerStore> answerStoreProvider;
    public Provider<String> tiCourseProvider;
    public Provider<List<Material>> materialsProvider;
    public Provider<DataService> courseContextProvider;
    public Provider<DataService> boundCourseContextProvider;
    public Provider<ExerciseCache> exerciseCacheProvider;
    public Provider<SolutionViewConfig> viewConfigProvider;
    public Provider<BaseActivity> activityProvider;
    public Provider<NoticeUI> noticeUIProvider;
    public Provider<ExerciseViewModelSpec> viewModelSpecProvider;
    public Provider<QuestionBarController> questionBarControllerProvider;
    public Provider<QuestionBarController> wrappedQuestionBarControllerProvider;
    public Provider<SolutionContentBinder> contentBinderProvider;
    public Provider<SolutionIndex> solutionIndexProvider;
    public Provider<SolutionNavigator> navigatorProvider;
    public Provider<SolutionPageCreator> pageCreatorProvider;
    public final CetSolutionComponentImpl cetSolutionComponentImpl = this;

    public CetSolutionComponentImpl(
        ActivityContext activityModule,
        SolutionPageModule pageModule,
        SolutionListResolver solutions,
        ExerciseFeaturesModule exerciseModule,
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
        ExerciseFeaturesModule exerciseModule,
        Exercise exercise,
        CetSolutionParams params,
        String tiCourse,
        SolutionSource userState) {
      // Assignment order matters: each factory gets the provider fields of its dependencies, and a
      // field used before its assignment line would be passed in as null.
      exerciseSessionProvider = DoubleCheck.provider(ExerciseSessionFactory.create());
      // InstanceFactory hands back the instance given to the builder on every call.
      exerciseProvider = InstanceFactory.create(exercise);
      solutionsProvider = DoubleCheck.provider(SolutionListFactory.create(solutions));
      // Questions come from both the resolver and the solution list provider above.
      questionsProvider = DoubleCheck.provider(QuestionsFromSolutionsFactory.create(solutions, solutionsProvider));
      optionalQuestionsProvider = OptionalProvider.create(questionsProvider);
      // The question id factory receives the questions as an Optional, which OptionalProvider
      // supplies from questionsProvider.
      questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory.create(exerciseProvider, optionalQuestionsProvider));
      userStateProvider = InstanceFactory.create(userState);
      // The answer store combines the solutions with the user's saved state.
      answerStoreProvider = DoubleCheck.provider(AnswerStoreFactory.create(solutionsProvider, userStateProvider));
      tiCourseProvider = InstanceFactory.create(tiCourse);
      materialsProvider = DoubleCheck.provider(MaterialListProvider.create(solutions));
      // The course context is built from the exercise module with the course and exercise, and the
      // next line passes it through the module's Provides factory. viewConfigProvider uses only
      // that second provider.
      courseContextProvider =
          DoubleCheck.provider(CourseContextFactory.create(exerciseModule, tiCourseProvider, exerciseProvider));
      boundCourseContextProvider = DoubleCheck.provider(ProvidesFactory.create(exerciseModule, courseContextProvider));
      exerciseCacheProvider = DoubleCheck.provider(ExerciseCacheFactory.create());
      viewConfigProvider =
          DoubleCheck.provider(
              SolutionViewConfigFactory.create(exerciseProvider, boundCourseContextProvider, exerciseCacheProvider));
      // The activity and view model spec providers are not wrapped in DoubleCheck, unlike most
      // others here.
      activityProvider = ActivityFactory.create(activityModule);
      noticeUIProvider = DoubleCheck.provider(NoticeUIFactory.create(tiCourseProvider, activityProvider));
      // The spec needs the course, exercise, user state and activity. The two question bar
      // controllers are built from it, one wrapping the other.
      viewModelSpecProvider =
          ExerciseViewModelFactory.create(tiCourseProvider, exerciseProvider, userStateProvider, activityProvider);
      questionBarControllerProvider =
          DoubleCheck.provider(QuestionBarControllerFactory.create(pageModule, viewModelSpecProvider));
      wrappedQuestionBarControllerProvider =
          DoubleCheck.provider(WrappedQuestionBarControllerFactory.create(pageModule, questionBarControllerProvider));
      // Content binding takes the wrapped question bar controller, not the inner one.
      contentBinderProvider =
          DoubleCheck.provider(
              SolutionContentBinderFactory.create(tiCourseProvider, exerciseProvider, materialsProvider,
                  viewConfigProvider, noticeUIProvider, wrappedQuestionBarControllerProvider, activityProvider,
                  questionIdsProvider));
      solutionIndexProvider = DoubleCheck.provider(SolutionIndexFactory.create(solutionsProvider));
      navigatorProvider =
          DoubleCheck.provider(
              SolutionNavigatorFactory.create(tiCourseProvider, exerciseProvider, solutionIndexProvider,
                  activityProvider));
      // Last in the chain because it uses the answer store, content binder and navigator built
      // above.
      pageCreatorProvider =
          DoubleCheck.provider(
              SolutionPageCreatorFactory.create(exerciseProvider, questionIdsProvider, answerStoreProvider,
                  contentBinderProvider, navigatorProvider, activityProvider));
    }

    @Override
    public ExerciseSession exerciseSession() {
      // The session provider needs no inputs.
      return exerciseSessionProvider.get();
    }

    @Override
    public ViewListener2 create() {
      // Returns the page creator as the component's ViewListener2.
      return pageCreatorProvider.get();
    }
  }

  /**
   * Every setter rejects null through Preconditions.checkNotNull. build then checks the fields
   * that are still missing.
   */
  public static final class Builder implements CetSolutionComponent.CetSolutionComponentBuilder {

    /**
     * Any required field left null makes build throw through checkBuilderRequirement.
     */
    public Exercise exercise;

    public ExerciseFeaturesModule exerciseModule;

    public CetSolutionParams params;

    public SolutionListResolver solutions;

    public ActivityContext activityModule;

    public SolutionPageModule pageModule;

    public String tiCourse;

    public SolutionSource userState;

    public Builder() {}

    @Override
    public Builder setExercise(Exercise exercise) {
      this.exercise = Preconditions.checkNotNull(exercise);
      return this;
    }

    @Override
    public Builder setExerciseModule(ExerciseFeaturesModule exerciseModule) {
      this.exerciseModule = Preconditions.checkNotNull(exerciseModule);
      return this;
    }

    @Override
    public Builder setActivityModule(ActivityContext androidModule) {
      this.activityModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    @Override
    public Builder setParams(CetSolutionParams params) {
        this.params = Preconditions.checkNotNull(params);
        return this;
    }

    @Override
    public Builder setTiCourse(String tiCourse) {
        this.tiCourse = Preconditions.checkNotNull(tiCourse);
        return this;
    }

    @Override
    public CetSolutionComponent build() {
      Preconditions.checkBuilderRequirement(exercise, Exercise.class);
      // Unlike the other inputs, the exercise module has no required check: a missing one is
      // replaced by a new ExerciseFeaturesModule.
      if (exerciseModule == null) {
        this.exerciseModule = new ExerciseFeaturesModule();
      }
      Preconditions.checkBuilderRequirement(params, CetSolutionParams.class);
      Preconditions.checkBuilderRequirement(solutions, SolutionListResolver.class);
      Preconditions.checkBuilderRequirement(activityModule, ActivityContext.class);
      // No builder method sets pageModule, so build always creates a new SolutionPageModule here.
      if (pageModule == null) {
        this.pageModule = new SolutionPageModule();
      }
      Preconditions.checkBuilderRequirement(tiCourse, String.class);
      Preconditions.checkBuilderRequirement(userState, SolutionSource.class);
      // params and the other required inputs are all checked above.
      return new CetSolutionComponentImpl(activityModule, pageModule, solutions, exerciseModule,
              exercise, params, tiCourse, userState);
    }

    @Override
    public Builder setSolutions(SolutionListResolver solutions) {
      this.solutions = Preconditions.checkNotNull(solutions);
      return this;
    }

    @Override
    public Builder setUserState(SolutionSource solutionSource) {
      this.userState = Preconditions.checkNotNull(solutionSource);
      return this;
    }
  }

  /**
   * Gives a Provider of Optional over another provider, with no caching of its own.
   */
  public static final class OptionalProvider<T> implements Provider<Optional<T>> {

    public final Provider<T> delegate;

    public OptionalProvider(Provider<T> delegate) {
      this.delegate = Preconditions.checkNotNull(delegate);
    }

    /**
     * This raw-typed version lets initialize assign the result to a generically typed field.
     */
    public static Provider create(Provider delegate) {
      return of(delegate);
    }

    public static <T> Provider<Optional<T>> of(Provider<T> delegate) {
      return new OptionalProvider<>(delegate);
    }

    @Override
    public Optional<T> get() {
      // Guava's Optional.of throws on null, so the delegate must never return null. Absent is
      // never produced.
      return Optional.of(delegate.get());
    }
  }
}
