/*
 * Dagger factory that builds an ExercisePadSolutionBarBinder from eight injected providers. The
 * constructor and create only store the providers, and nothing is resolved until get runs. Each
 * get call reads one value from every provider and hands them by position to newInstance.
 * newInstance calls the binder's constructor, so every get yields a new binder.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.solution.AnswerCardUI;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnswerCardPresenterFactory2 implements Factory<ExercisePadSolutionBarBinder> {
  /**
   * Provider fields are never resolved here. Each is read once per get call, and whether repeated
   * reads return the same object depends on how that provider is scoped.
   */
  public final Provider<String> stringProvider;

  public final Provider<Exercise> exerciseProvider;

  public final Provider<List<String>> idsProvider;

  public final Provider<BaseActivity> activityProvider;

  public final Provider<PagePositionController> dataProvider;

  public final Provider<SolutionGroupList> repositoryProvider;

  public final Provider<AnswerCardUI> viewProvider;

  public final Provider<SolutionMenuController> serviceProvider;

  public AnswerCardPresenterFactory2(Provider<String> stringProvider,
      Provider<Exercise> exerciseProvider, Provider<List<String>> idsProvider,
      Provider<BaseActivity> activityProvider, Provider<PagePositionController> dataProvider,
      Provider<SolutionGroupList> repositoryProvider, Provider<AnswerCardUI> viewProvider,
      Provider<SolutionMenuController> serviceProvider) {
    this.stringProvider = stringProvider;
    this.exerciseProvider = exerciseProvider;
    this.idsProvider = idsProvider;
    this.activityProvider = activityProvider;
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ExercisePadSolutionBarBinder get() {
    return newInstance(stringProvider.get(), exerciseProvider.get(), idsProvider.get(), activityProvider.get(), dataProvider.get(), repositoryProvider.get(), viewProvider.get(), serviceProvider.get());
  }

  /**
   * Returns a new factory on each call and reads none of the providers.
   */
  public static AnswerCardPresenterFactory2 create(Provider<String> stringProvider,
      Provider<Exercise> exerciseProvider, Provider<List<String>> idsProvider,
      Provider<BaseActivity> activityProvider, Provider<PagePositionController> dataProvider,
      Provider<SolutionGroupList> repositoryProvider, Provider<AnswerCardUI> viewProvider,
      Provider<SolutionMenuController> serviceProvider) {
    return new AnswerCardPresenterFactory2(stringProvider, exerciseProvider, idsProvider, activityProvider, dataProvider, repositoryProvider, viewProvider, serviceProvider);
  }

  /**
   * Arguments go to the constructor by position, and several parameter names here do not follow
   * the provider field names. Match them by type instead: PagePositionController,
   * SolutionGroupList, AnswerCardUI, then SolutionMenuController.
   */
  public static ExercisePadSolutionBarBinder newInstance(String caseId, Exercise data, List<String> ids,
      BaseActivity activity, PagePositionController repository, SolutionGroupList view,
      AnswerCardUI service, SolutionMenuController dialogLauncher) {
    return new ExercisePadSolutionBarBinder(caseId, data, ids, activity, repository, view, service, dialogLauncher);
  }
}
