package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.questions.WritingInputUI;

/**
 * Builds a new WritingInputUI on every get(), resolving each dependency from its provider at that
 * moment; nothing is cached.
 */
public final class WritingInputUiProvider implements Factory2<WritingInputUI> {
  public final Provider2<String> prefixProvider;

  public final Provider2<Exercise> exerciseProvider;

  public final Provider2<BaseActivity> activityProvider;

  public final Provider2<UserAnswerState> userAnswerStateProvider;

  public final Provider2<ClickFilterWrapper> supportProvider;

  public final Provider2<OcrCameraLauncher> ocrLauncherProvider;

  public final Provider2<WritingAnswerHandler> sessionProvider;

  public WritingInputUiProvider(Provider2<String> prefixProvider,
      Provider2<Exercise> exerciseProvider, Provider2<BaseActivity> activityProvider,
      Provider2<UserAnswerState> userAnswerStateProvider, Provider2<ClickFilterWrapper> supportProvider,
      Provider2<OcrCameraLauncher> ocrLauncherProvider,
      Provider2<WritingAnswerHandler> sessionProvider) {
    this.prefixProvider = prefixProvider;
    this.exerciseProvider = exerciseProvider;
    this.activityProvider = activityProvider;
    this.userAnswerStateProvider = userAnswerStateProvider;
    this.supportProvider = supportProvider;
    this.ocrLauncherProvider = ocrLauncherProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public WritingInputUI get() {
    // Arguments must follow newWritingInputUi's parameter order: prefix, exercise, activity, user
    // answer state, support, OCR launcher, session.
    return newWritingInputUi(prefixProvider.get(), exerciseProvider.get(), activityProvider.get(), userAnswerStateProvider.get(), supportProvider.get(), ocrLauncherProvider.get(), sessionProvider.get());
  }

  /**
   * Static factory, equivalent to calling the constructor with the same providers.
   */
  public static WritingInputUiProvider create(Provider2<String> prefixProvider,
      Provider2<Exercise> exerciseProvider, Provider2<BaseActivity> activityProvider,
      Provider2<UserAnswerState> userAnswerStateProvider, Provider2<ClickFilterWrapper> supportProvider,
      Provider2<OcrCameraLauncher> ocrLauncherProvider,
      Provider2<WritingAnswerHandler> sessionProvider) {
    return new WritingInputUiProvider(prefixProvider, exerciseProvider, activityProvider, userAnswerStateProvider, supportProvider, ocrLauncherProvider, sessionProvider);
  }

  /**
   * Builds the UI from values that are already resolved, without going through providers.
   */
  public static WritingInputUI newWritingInputUi(String prefix, Exercise exercise,
      BaseActivity activity, UserAnswerState userAnswerState, ClickFilterWrapper support,
      OcrCameraLauncher ocrLauncher, WritingAnswerHandler session) {
    return new WritingInputUI(prefix, exercise, activity, userAnswerState, support, ocrLauncher, session);
  }
}
