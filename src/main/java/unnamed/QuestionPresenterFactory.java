/*
 * Builds QuestionBarPresenter instances from nine injected providers plus a LifecycleOwner
 * supplied at call time. createPresenter pulls one value from each provider and calls
 * newPresenter, which passes everything to the QuestionBarPresenter constructor. The
 * LifecycleOwner goes in ninth position, between the FavoriteStateController and PracticeEvents
 * values. create is the static way to build the factory from its providers.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;

public final class QuestionPresenterFactory {
  /**
   * Supplies the String passed first to the presenter, the tiCourse parameter of newPresenter.
   */
  public final Provider<String> stringProvider;

  public final Provider<Exercise> exerciseProvider;

  public final Provider<ScratchBarHelper> questionProvider;

  public final Provider<BaseActivity> activityProvider;

  public final Provider<FavoriteStatePresenter> vpProvider;

  public final Provider<ActivityHelper3> wpProvider;

  public final Provider<DataService> jProvider;

  public final Provider<FavoriteStateController> zmProvider;

  public final Provider<PracticeEvents> gycProvider;

  public QuestionPresenterFactory(Provider<String> stringProvider,
      Provider<Exercise> exerciseProvider, Provider<ScratchBarHelper> questionProvider,
      Provider<BaseActivity> activityProvider, Provider<FavoriteStatePresenter> vpProvider,
      Provider<ActivityHelper3> wpProvider, Provider<DataService> jProvider,
      Provider<FavoriteStateController> zmProvider, Provider<PracticeEvents> gycProvider) {
    this.stringProvider = stringProvider;
    this.exerciseProvider = exerciseProvider;
    this.questionProvider = questionProvider;
    this.activityProvider = activityProvider;
    this.vpProvider = vpProvider;
    this.wpProvider = wpProvider;
    this.jProvider = jProvider;
    this.zmProvider = zmProvider;
    this.gycProvider = gycProvider;
  }

  /**
   * Every call fetches from every provider again, so presenters share a dependency only when its
   * provider returns the same object. The lifecycle owner is used for this presenter only and is
   * not kept on the factory.
   */
  public QuestionBarPresenter createPresenter(LifecycleOwner lifecycleProvider) {
    return newPresenter(stringProvider.get(), exerciseProvider.get(), questionProvider.get(), activityProvider.get(), vpProvider.get(), wpProvider.get(), jProvider.get(), zmProvider.get(), lifecycleProvider, gycProvider.get());
  }

  public static QuestionPresenterFactory create(Provider<String> stringProvider,
      Provider<Exercise> exerciseProvider, Provider<ScratchBarHelper> questionProvider,
      Provider<BaseActivity> activityProvider, Provider<FavoriteStatePresenter> vpProvider,
      Provider<ActivityHelper3> wpProvider, Provider<DataService> jProvider,
      Provider<FavoriteStateController> zmProvider, Provider<PracticeEvents> gycProvider) {
    return new QuestionPresenterFactory(stringProvider, exerciseProvider, questionProvider, activityProvider, vpProvider, wpProvider, jProvider, zmProvider, gycProvider);
  }

  /**
   * The parameters follow the QuestionBarPresenter constructor order. Each has a distinct type, so
   * a reordering on either side fails to compile instead of silently swapping values.
   */
  public static QuestionBarPresenter newPresenter(String tiCourse, Exercise exercise,
      ScratchBarHelper scratchBarHelper, BaseActivity activity,
      FavoriteStatePresenter favoriteStatePresenter, ActivityHelper3 activityHelper,
      DataService dataService, FavoriteStateController favoriteStateController,
      LifecycleOwner lifecycleProvider, PracticeEvents practiceEvents) {
    return new QuestionBarPresenter(tiCourse, exercise, scratchBarHelper, activity, favoriteStatePresenter, activityHelper, dataService, favoriteStateController, lifecycleProvider, practiceEvents);
  }
}
