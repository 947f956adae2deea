/*
 * Builds YardActionBarUI instances for Dagger from eleven providers. create stores the providers
 * in a factory, get asks every provider for a value on each call, and newInstance hands those
 * values to the YardActionBarUI constructor in the same order. The factory holds no instance of
 * its own, so any scoping or sharing comes from the providers it was given.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.module.jingpinban.yard.question.YardActionBarUI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class YardActionBarUIFactory implements Factory<YardActionBarUI> {
  public final Provider<String> titleProvider;

  /**
   * Unboxed to long when passed to newInstance, so a provider that returns null makes get throw
   * NullPointerException.
   */
  public final Provider<Long> courseIdProvider;

  /**
   * Has the same type as courseIdProvider, so swapping the two in any argument list still compiles
   * and quietly exchanges the ids.
   */
  public final Provider<Long> exerciseIdProvider;

  public final Provider<Exercise> exerciseProvider;

  /**
   * get reads each provider field once per call, in the order that newInstance lists its
   * parameters.
   */
  public final Provider<ChapterQuestionSuite2> suiteProvider;

  public final Provider<ScratchBarHelper> scratchBarProvider;

  public final Provider<ElapsedTimer> elapsedTimerProvider;

  public final Provider<ExerciseTimerController> timerControllerProvider;

  public final Provider<BaseActivity> activityProvider;

  /**
   * Supplies the same MoreMenuHelper type that MoreMenuHelperFactory builds.
   */
  public final Provider<MoreMenuHelper> moreMenuProvider;

  public final Provider<PagePositionController> pagePositionProvider;

  public YardActionBarUIFactory(
      Provider<String> titleProvider,
      Provider<Long> courseIdProvider,
      Provider<Long> exerciseIdProvider,
      Provider<Exercise> exerciseProvider,
      Provider<ChapterQuestionSuite2> suiteProvider,
      Provider<ScratchBarHelper> scratchBarProvider,
      Provider<ElapsedTimer> elapsedTimerProvider,
      Provider<ExerciseTimerController> timerControllerProvider,
      Provider<BaseActivity> activityProvider,
      Provider<MoreMenuHelper> moreMenuProvider,
      Provider<PagePositionController> pagePositionProvider) {
    this.titleProvider = titleProvider;
    this.courseIdProvider = courseIdProvider;
    this.exerciseIdProvider = exerciseIdProvider;
    this.exerciseProvider = exerciseProvider;
    this.suiteProvider = suiteProvider;
    this.scratchBarProvider = scratchBarProvider;
    this.elapsedTimerProvider = elapsedTimerProvider;
    this.timerControllerProvider = timerControllerProvider;
    this.activityProvider = activityProvider;
    this.moreMenuProvider = moreMenuProvider;
    this.pagePositionProvider = pagePositionProvider;
  }

  @Override
  public YardActionBarUI get() {
    // Providers are called left to right; if one throws, the later ones are not called and no UI
    // is built.
    return newInstance(
        titleProvider.get(),
        courseIdProvider.get(),
        exerciseIdProvider.get(),
        exerciseProvider.get(),
        suiteProvider.get(),
        scratchBarProvider.get(),
        elapsedTimerProvider.get(),
        timerControllerProvider.get(),
        activityProvider.get(),
        moreMenuProvider.get(),
        pagePositionProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get.
   */
  public static YardActionBarUIFactory create(
      Provider<String> titleProvider,
      Provider<Long> courseIdProvider,
      Provider<Long> exerciseIdProvider,
      Provider<Exercise> exerciseProvider,
      Provider<ChapterQuestionSuite2> suiteProvider,
      Provider<ScratchBarHelper> scratchBarProvider,
      Provider<ElapsedTimer> elapsedTimerProvider,
      Provider<ExerciseTimerController> timerControllerProvider,
      Provider<BaseActivity> activityProvider,
      Provider<MoreMenuHelper> moreMenuProvider,
      Provider<PagePositionController> pagePositionProvider) {
    return new YardActionBarUIFactory(
        titleProvider,
        courseIdProvider,
        exerciseIdProvider,
        exerciseProvider,
        suiteProvider,
        scratchBarProvider,
        elapsedTimerProvider,
        timerControllerProvider,
        activityProvider,
        moreMenuProvider,
        pagePositionProvider);
  }

  /**
   * Needs no providers, so callers that already hold the values can build the UI directly, using
   * the same argument order.
   */
  public static YardActionBarUI newInstance(
      String title,
      long courseId,
      long exerciseId,
      Exercise exercise,
      ChapterQuestionSuite2 suite,
      ScratchBarHelper scratchBar,
      ElapsedTimer elapsedTimer,
      ExerciseTimerController timerController,
      BaseActivity activity,
      MoreMenuHelper moreMenu,
      PagePositionController pagePosition) {
    return new YardActionBarUI(
        title,
        courseId,
        exerciseId,
        exercise,
        suite,
        scratchBar,
        elapsedTimer,
        timerController,
        activity,
        moreMenu,
        pagePosition);
  }
}
