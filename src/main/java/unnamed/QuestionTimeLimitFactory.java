/*
 * Dagger factory for QuestionTimeLimitPresenter. It holds seven providers: adapter, question index
 * UI, action bar UI, activity, dialog manager, control UI and learn-time collector. get() reads
 * all seven and hands their values to provide(), which calls the presenter constructor. create()
 * is the static way to build the factory from those providers.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.QuestionIndexUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitActionBarUI;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitAdapter;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitControlUI;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuestionTimeLimitFactory implements Factory<QuestionTimeLimitPresenter> {
  /**
   * Supplies the QuestionTimeLimitAdapter passed as the presenter's first argument.
   */
  public final Provider<QuestionTimeLimitAdapter> adapter;

  public final Provider<QuestionIndexUI> questionIndexUi;

  public final Provider<QuestionTimeLimitActionBarUI> actionBarUi;

  public final Provider<BaseActivity> activity;

  /**
   * Supplies the DialogManager passed to the presenter.
   */
  public final Provider<DialogManager> dialogManager;

  public final Provider<QuestionTimeLimitControlUI> controlUi;

  /**
   * Supplies the LearnTimeCollecter, the last constructor argument.
   */
  public final Provider<LearnTimeCollecter> learnTimeCollecter;

  /**
   * Stores each provider as is; nothing is resolved until get() runs.
   */
  public QuestionTimeLimitFactory(
      Provider<QuestionTimeLimitAdapter> adapterProvider,
      Provider<QuestionIndexUI> questionIndexUiProvider,
      Provider<QuestionTimeLimitActionBarUI> actionBarUiProvider,
      Provider<BaseActivity> activityProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<QuestionTimeLimitControlUI> controlUiProvider,
      Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
    this.adapter = adapterProvider;
    this.questionIndexUi = questionIndexUiProvider;
    this.actionBarUi = actionBarUiProvider;
    this.activity = activityProvider;
    this.dialogManager = dialogManagerProvider;
    this.controlUi = controlUiProvider;
    this.learnTimeCollecter = learnTimeCollecterProvider;
  }

  public static QuestionTimeLimitFactory create(
          Provider<QuestionTimeLimitAdapter> adapterProvider,
          Provider<QuestionIndexUI> questionIndexUiProvider,
          Provider<QuestionTimeLimitActionBarUI> actionBarUiProvider,
          Provider<BaseActivity> activityProvider, Provider<DialogManager> dialogManagerProvider,
          Provider<QuestionTimeLimitControlUI> controlUiProvider,
          Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
    // Argument order matches the constructor; the parameter types differ, so a swap would not
    // compile.
    return new QuestionTimeLimitFactory(adapterProvider, questionIndexUiProvider, actionBarUiProvider, activityProvider, dialogManagerProvider, controlUiProvider, learnTimeCollecterProvider);
  }

  public static QuestionTimeLimitPresenter provide(QuestionTimeLimitAdapter adapter,
                                                   QuestionIndexUI questionIndexUi, QuestionTimeLimitActionBarUI actionBarUi,
                                                   BaseActivity activity, DialogManager dialogManager, QuestionTimeLimitControlUI controlUi,
                                                   LearnTimeCollecter learnTimeCollecter) {
    // Lets callers build a presenter from plain values without any providers, in the same
    // seven-argument order as the presenter constructor.
    return new QuestionTimeLimitPresenter(adapter, questionIndexUi, actionBarUi, activity, dialogManager, controlUi, learnTimeCollecter);
  }

  @Override
  public QuestionTimeLimitPresenter get() {
    // Each call asks all seven providers again, left to right, and builds a new presenter. Whether
    // the parts are shared between presenters depends on how each provider is scoped.
    return provide(adapter.get(), questionIndexUi.get(), actionBarUi.get(), activity.get(), dialogManager.get(), controlUi.get(), learnTimeCollecter.get());
  }
}
