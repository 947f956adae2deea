/*
 * Dagger factory that builds a new WritingInputUI on each get from seven injected providers. get
 * reads every provider once per call, in declaration order, and passes the values positionally
 * through newWritingInputUi to the WritingInputUI constructor, so the argument order here must
 * match that constructor's parameters. create is a static shorthand for the constructor.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.questions.WritingInputUI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WritingInputUiProvider implements Factory<WritingInputUI> {
  public final Provider<String> prefixProvider;

  public final Provider<Exercise> exerciseProvider;

  public final Provider<BaseActivity> activityProvider;

  public final Provider<UserAnswerState> userAnswerStateProvider;

  /**
   * Named support, but it supplies the ClickTrackingWrapper argument.
   */
  public final Provider<ClickTrackingWrapper> supportProvider;

  public final Provider<OcrCameraLauncher> ocrLauncherProvider;

  /**
   * Named session, but it supplies the WritingAnswerHandler argument.
   */
  public final Provider<WritingAnswerHandler> sessionProvider;

  public WritingInputUiProvider(Provider<String> prefixProvider,
      Provider<Exercise> exerciseProvider, Provider<BaseActivity> activityProvider,
      Provider<UserAnswerState> userAnswerStateProvider, Provider<ClickTrackingWrapper> supportProvider,
      Provider<OcrCameraLauncher> ocrLauncherProvider,
      Provider<WritingAnswerHandler> sessionProvider) {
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
    // Every provider is read anew on each call, so whether two WritingInputUI instances share a
    // dependency depends on how that provider was bound.
    return newWritingInputUi(prefixProvider.get(), exerciseProvider.get(), activityProvider.get(), userAnswerStateProvider.get(), supportProvider.get(), ocrLauncherProvider.get(), sessionProvider.get());
  }

  public static WritingInputUiProvider create(Provider<String> prefixProvider,
      Provider<Exercise> exerciseProvider, Provider<BaseActivity> activityProvider,
      Provider<UserAnswerState> userAnswerStateProvider, Provider<ClickTrackingWrapper> supportProvider,
      Provider<OcrCameraLauncher> ocrLauncherProvider,
      Provider<WritingAnswerHandler> sessionProvider) {
    return new WritingInputUiProvider(prefixProvider, exerciseProvider, activityProvider, userAnswerStateProvider, supportProvider, ocrLauncherProvider, sessionProvider);
  }

  /**
   * Builds the UI directly from values without going through providers.
   */
  public static WritingInputUI newWritingInputUi(String prefix, Exercise exercise,
      BaseActivity activity, UserAnswerState userAnswerState, ClickTrackingWrapper support,
      OcrCameraLauncher ocrLauncher, WritingAnswerHandler session) {
    return new WritingInputUI(prefix, exercise, activity, userAnswerState, support, ocrLauncher, session);
  }
}
