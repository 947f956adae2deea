/*
 * Dagger factory that builds a PadSolutionsAdapter from eight providers. Each get() pulls one
 * value from every provider and passes them, in a fixed order, to newInstance, which calls the
 * adapter constructor. create is a static equivalent of the constructor. newInstance lets code
 * that already holds the eight dependencies build an adapter without providers.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.padmode.PadSolutionsAdapter;
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopSolutionsGroupUI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PadSolutionsAdapterFactory implements Factory<PadSolutionsAdapter> {
  /**
   * Field names don't describe the types they carry; only the constructor's parameter position
   * ties each provider to an adapter argument.
   */
  public final Provider<DataService> configProvider;

  public final Provider<SolutionGroupList> userProvider;

  public final Provider<ExerciseMaterialViewFactory> settingsProvider;

  public final Provider<BaseActivity> activityProvider;

  public final Provider<PagePositionController> dataProvider;

  public final Provider<SolutionViewCreator> imageLoaderProvider;

  public final Provider<PopSolutionsGroupUI> popGroupUiProvider;

  public final Provider<PracticeEvents> loggerProvider;

  public PadSolutionsAdapterFactory(Provider<DataService> configProvider,
      Provider<SolutionGroupList> userProvider,
      Provider<ExerciseMaterialViewFactory> settingsProvider, Provider<BaseActivity> activityProvider,
      Provider<PagePositionController> dataProvider,
      Provider<SolutionViewCreator> imageLoaderProvider,
      Provider<PopSolutionsGroupUI> popGroupUiProvider, Provider<PracticeEvents> loggerProvider) {
    this.configProvider = configProvider;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.activityProvider = activityProvider;
    this.dataProvider = dataProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.popGroupUiProvider = popGroupUiProvider;
    this.loggerProvider = loggerProvider;
  }

  public static PadSolutionsAdapterFactory create(Provider<DataService> configProvider,
      Provider<SolutionGroupList> userProvider,
      Provider<ExerciseMaterialViewFactory> settingsProvider, Provider<BaseActivity> activityProvider,
      Provider<PagePositionController> dataProvider,
      Provider<SolutionViewCreator> imageLoaderProvider,
      Provider<PopSolutionsGroupUI> popGroupUiProvider, Provider<PracticeEvents> loggerProvider) {
    // Arguments are passed in the same positional order as the constructor, so the fields receive
    // the matching providers.
    return new PadSolutionsAdapterFactory(configProvider, userProvider, settingsProvider, activityProvider, dataProvider, imageLoaderProvider, popGroupUiProvider, loggerProvider);
  }

  public static PadSolutionsAdapter newInstance(DataService config, SolutionGroupList user,
      ExerciseMaterialViewFactory settings, BaseActivity activity, PagePositionController data,
      SolutionViewCreator imageLoader, PopSolutionsGroupUI popGroupUi, PracticeEvents logger) {
    // Argument order mirrors the PadSolutionsAdapter constructor; since all eight types differ, a
    // swap would fail to compile rather than misbind.
    return new PadSolutionsAdapter(config, user, settings, activity, data, imageLoader, popGroupUi, logger);
  }

  @Override
  public PadSolutionsAdapter get() {
    // The factory caches nothing. Each call invokes every provider again, so whether dependencies
    // are shared between adapters depends only on each provider's own scoping.
    return newInstance(configProvider.get(), userProvider.get(), settingsProvider.get(), activityProvider.get(), dataProvider.get(), imageLoaderProvider.get(), popGroupUiProvider.get(), loggerProvider.get());
  }
}
