/*
 * Supplies AnalysisArgumentQuestionCreator objects for Dagger. get pulls one value from each of
 * the four providers and passes them to newInstance in constructor order. create only wraps the
 * providers, so nothing is resolved until get is called.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questions.AnalysisArgumentQuestionCreator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalysisArgumentQuestionCreatorFactory2 implements Factory<AnalysisArgumentQuestionCreator> {
  public final Provider<UserAnswerState> apiProvider;
  public final Provider<QuestionAnswerSaver> userProvider;
  public final Provider<MaterialViewProvider> statProvider;
  public final Provider<BaseActivity> activityProvider;

  public AnalysisArgumentQuestionCreatorFactory2(Provider<UserAnswerState> apiProvider,
      Provider<QuestionAnswerSaver> userProvider, Provider<MaterialViewProvider> statProvider,
      Provider<BaseActivity> activityProvider) {
    this.apiProvider = apiProvider;
    this.userProvider = userProvider;
    this.statProvider = statProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public AnalysisArgumentQuestionCreator get() {
    // Each call asks every provider again and builds a new creator. Whether the four arguments are
    // shared between creators depends only on how those providers are scoped.
    return newInstance(apiProvider.get(), userProvider.get(), statProvider.get(), activityProvider.get());
  }

  public static AnalysisArgumentQuestionCreatorFactory2 create(
      Provider<UserAnswerState> apiProvider, Provider<QuestionAnswerSaver> userProvider,
      Provider<MaterialViewProvider> statProvider, Provider<BaseActivity> activityProvider) {
    return new AnalysisArgumentQuestionCreatorFactory2(apiProvider, userProvider, statProvider, activityProvider);
  }

  /**
   * Builds a creator directly from ready values, without going through any provider.
   */
  public static AnalysisArgumentQuestionCreator newInstance(UserAnswerState api,
      QuestionAnswerSaver user, MaterialViewProvider stat, BaseActivity activity) {
    return new AnalysisArgumentQuestionCreator(api, user, stat, activity);
  }
}
