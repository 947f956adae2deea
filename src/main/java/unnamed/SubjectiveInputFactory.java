/*
 * Creates ImageInputDialog2 instances whose injected dependencies come from providers and whose
 * question id and status come from the caller. The constructor and create only store the six
 * providers. Each get call resolves all of them at that moment and passes the values, with qid and
 * status, to newComponent.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.exercise.sujective.input.ImageProcessor;
import javax.inject.Provider;

public final class SubjectiveInputFactory {
  public final Provider<String> textProvider;

  public final Provider<ImageProcessor> imageProcessorProvider;

  public final Provider<StringCache> uploadProvider;

  public final Provider<FragmentActivity> activityProvider;

  public final Provider<DialogManager> dialogProvider;

  public final Provider<UserAnswerState> presenterProvider;

  public SubjectiveInputFactory(Provider<String> textProvider,
      Provider<ImageProcessor> imageProcessorProvider, Provider<StringCache> uploadProvider,
      Provider<FragmentActivity> activityProvider, Provider<DialogManager> dialogProvider,
      Provider<UserAnswerState> presenterProvider) {
    this.textProvider = textProvider;
    this.imageProcessorProvider = imageProcessorProvider;
    this.uploadProvider = uploadProvider;
    this.activityProvider = activityProvider;
    this.dialogProvider = dialogProvider;
    this.presenterProvider = presenterProvider;
  }

  public static SubjectiveInputFactory create(Provider<String> textProvider,
      Provider<ImageProcessor> imageProcessorProvider, Provider<StringCache> uploadProvider,
      Provider<FragmentActivity> activityProvider, Provider<DialogManager> dialogProvider,
      Provider<UserAnswerState> presenterProvider) {
    return new SubjectiveInputFactory(textProvider, imageProcessorProvider, uploadProvider, activityProvider, dialogProvider, presenterProvider);
  }

  /**
   * Builds the dialog directly from resolved values, with no providers involved.
   */
  public static ImageInputDialog2 newComponent(String text, ImageProcessor imageProcessor,
      StringCache upload, FragmentActivity activity, DialogManager dialog,
      UserAnswerState presenter, long qid, int status) {
    return new ImageInputDialog2(text, imageProcessor, upload, activity, dialog, presenter, qid, status);
  }

  public ImageInputDialog2 get(long qid, int status) {
    // Providers are read on every call rather than at construction, so two calls may receive
    // different instances if a provider yields new ones.
    return newComponent(textProvider.get(), imageProcessorProvider.get(), uploadProvider.get(), activityProvider.get(), dialogProvider.get(), presenterProvider.get(), qid, status);
  }
}
