/*
 * Dagger factory that builds a SuiteDialogLauncher from eight injected providers. The constructor
 * and create only store the providers. get reads one value from each provider, in parameter order,
 * and passes them to newInstance. newInstance calls the launcher's constructor, so every get
 * yields a new launcher.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.yingyu.english.exercise.question.CetParagraphIndicatorUI;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PresenterFactory6 implements Factory<SuiteDialogLauncher> {
  /**
   * Providers are kept unresolved and are read only when get runs, once per call.
   */
  public final Provider<BaseActivity> activityProvider;

  public final Provider<String> stringProvider;

  public final Provider<ChapterSuiteList> dataProvider;

  public final Provider<PadSuiteViewFactory> cacheProvider;

  public final Provider<ElapsedTimer> networkProvider;

  public final Provider<ExercisePauseController> helperProvider;

  public final Provider<CetParagraphIndicatorUI> viewProvider;

  public final Provider<CourseTagBinder> logProvider;

  public PresenterFactory6(Provider<BaseActivity> activityProvider,
      Provider<String> stringProvider, Provider<ChapterSuiteList> dataProvider,
      Provider<PadSuiteViewFactory> cacheProvider, Provider<ElapsedTimer> networkProvider,
      Provider<ExercisePauseController> helperProvider,
      Provider<CetParagraphIndicatorUI> viewProvider, Provider<CourseTagBinder> logProvider) {
    this.activityProvider = activityProvider;
    this.stringProvider = stringProvider;
    this.dataProvider = dataProvider;
    this.cacheProvider = cacheProvider;
    this.networkProvider = networkProvider;
    this.helperProvider = helperProvider;
    this.viewProvider = viewProvider;
    this.logProvider = logProvider;
  }

  @Override
  public SuiteDialogLauncher get() {
    // If any provider throws, the providers after it in this argument list are not read and no
    // launcher is built.
    return newInstance(activityProvider.get(), stringProvider.get(), dataProvider.get(), cacheProvider.get(), networkProvider.get(), helperProvider.get(), viewProvider.get(), logProvider.get());
  }

  /**
   * Returns a new factory on each call and reads none of the providers.
   */
  public static PresenterFactory6 create(Provider<BaseActivity> activityProvider,
      Provider<String> stringProvider, Provider<ChapterSuiteList> dataProvider,
      Provider<PadSuiteViewFactory> cacheProvider, Provider<ElapsedTimer> networkProvider,
      Provider<ExercisePauseController> helperProvider,
      Provider<CetParagraphIndicatorUI> viewProvider, Provider<CourseTagBinder> logProvider) {
    return new PresenterFactory6(activityProvider, stringProvider, dataProvider, cacheProvider, networkProvider, helperProvider, viewProvider, logProvider);
  }

  /**
   * Can be called directly with already resolved values, bypassing the providers. Arguments reach
   * the constructor in the same order.
   */
  public static SuiteDialogLauncher newInstance(BaseActivity baseActivity, String caseId,
      ChapterSuiteList data, PadSuiteViewFactory cache, ElapsedTimer network, ExercisePauseController helper,
      CetParagraphIndicatorUI view, CourseTagBinder log) {
    return new SuiteDialogLauncher(baseActivity, caseId, data, cache, network, helper, view, log);
  }
}
