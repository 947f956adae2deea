/*
 * Dagger factory that builds a FavoriteActionBarUI from seven providers. Both the constructor and
 * create only store the providers. Each get call pulls a value from every provider, in
 * constructor-argument order, and passes the values to newInstance, which calls the
 * FavoriteActionBarUI constructor directly. Nothing is cached here, so whether repeated get calls
 * share objects depends on how each provider is scoped.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.split.exercise.objective.exercise.practice.favorite.FavoriteActionBarUI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoriteActionBarUiFactory implements Factory<FavoriteActionBarUI> {
  /**
   * Supplies the name string, which is the first argument to the FavoriteActionBarUI constructor.
   */
  public final Provider<String> nameProvider;

  public final Provider<Exercise> exerciseProvider;

  public final Provider<ViewPagerSync> viewPagerSyncProvider;

  public final Provider<ChapterQuestionSuite> chapterQuestionSuiteProvider;

  public final Provider<ScratchController> scratchControllerProvider;

  public final Provider<FavoriteUI> favoriteUiProvider;

  public final Provider<BaseActivity> activityProvider;

  public FavoriteActionBarUiFactory(Provider<String> nameProvider,
      Provider<Exercise> exerciseProvider, Provider<ViewPagerSync> viewPagerSyncProvider,
      Provider<ChapterQuestionSuite> chapterQuestionSuiteProvider, Provider<ScratchController> scratchControllerProvider,
      Provider<FavoriteUI> favoriteUiProvider, Provider<BaseActivity> activityProvider) {
    this.nameProvider = nameProvider;
    this.exerciseProvider = exerciseProvider;
    this.viewPagerSyncProvider = viewPagerSyncProvider;
    this.chapterQuestionSuiteProvider = chapterQuestionSuiteProvider;
    this.scratchControllerProvider = scratchControllerProvider;
    this.favoriteUiProvider = favoriteUiProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Gives the same result as calling the constructor with the same providers.
   */
  public static FavoriteActionBarUiFactory create(Provider<String> nameProvider,
      Provider<Exercise> exerciseProvider, Provider<ViewPagerSync> viewPagerSyncProvider,
      Provider<ChapterQuestionSuite> chapterQuestionSuiteProvider, Provider<ScratchController> scratchControllerProvider,
      Provider<FavoriteUI> favoriteUiProvider, Provider<BaseActivity> activityProvider) {
    return new FavoriteActionBarUiFactory(nameProvider, exerciseProvider, viewPagerSyncProvider, chapterQuestionSuiteProvider, scratchControllerProvider, favoriteUiProvider, activityProvider);
  }

  /**
   * Lets a caller that already holds the values build the UI without going through providers.
   */
  public static FavoriteActionBarUI newInstance(String name, Exercise exercise,
      ViewPagerSync viewPagerSync, ChapterQuestionSuite chapterQuestionSuite,
      ScratchController scratchController, FavoriteUI favoriteUI, BaseActivity activity) {
    return new FavoriteActionBarUI(name, exercise, viewPagerSync, chapterQuestionSuite, scratchController, favoriteUI, activity);
  }

  @Override
  public FavoriteActionBarUI get() {
    // Resolves all seven providers, in argument order, on every call; if a provider throws, no UI
    // is built.
    return newInstance(nameProvider.get(), exerciseProvider.get(), viewPagerSyncProvider.get(), chapterQuestionSuiteProvider.get(), scratchControllerProvider.get(), favoriteUiProvider.get(), activityProvider.get());
  }
}
