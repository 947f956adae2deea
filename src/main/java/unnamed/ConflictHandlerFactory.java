/*
 * Supplies ConflictHandler instances through Dagger's Factory interface. It holds one Provider
 * each for the BaseActivity, the DialogManager and the ActivityResultCallback2. Each get() pulls a
 * value from all three and passes them to the static provideConflictHandler, which constructs a
 * new ConflictHandler.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.sujective.ConflictHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConflictHandlerFactory implements Factory<ConflictHandler> {
  /**
   * The providers are stored as they are at construction and are not resolved until get() runs.
   */
  public final Provider<BaseActivity> activityProvider;
  public final Provider<DialogManager> dialogManagerProvider;
  public final Provider<ActivityResultCallback2> conflictDependencyProvider;

  public ConflictHandlerFactory(
      Provider<BaseActivity> activityProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActivityResultCallback2> conflictDependencyProvider) {
    this.activityProvider = activityProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.conflictDependencyProvider = conflictDependencyProvider;
  }

  public static ConflictHandlerFactory create(
      Provider<BaseActivity> activityProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActivityResultCallback2> conflictDependencyProvider) {
    return new ConflictHandlerFactory(
        activityProvider, dialogManagerProvider, conflictDependencyProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build a handler without any
   * Provider; get() also goes through here, so both paths construct the handler the same way.
   */
  public static ConflictHandler provideConflictHandler(
      BaseActivity activity, DialogManager dialogManager, ActivityResultCallback2 host) {
    return new ConflictHandler(activity, dialogManager, host);
  }

  @Override
  public ConflictHandler get() {
    return provideConflictHandler(activityProvider.get(), dialogManagerProvider.get(),
        conflictDependencyProvider.get());
  }
}
