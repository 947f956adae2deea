/*
 * Dagger factory that builds a ForceSubmitListener from five injected values: the exercise, an
 * activity-scoped object, a state listener, the activity and a report opener. get() asks each
 * provider for a value on every call and passes them to newInstance in constructor order, so each
 * call yields a new listener. create wraps the providers without resolving any of them.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.OpenReport;
import com.vallenix.android.gwy.question.exercise.ketang.ForceSubmitListener;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ForceSubmitListenerFactory2 implements Factory<ForceSubmitListener> {
  public final Provider<Exercise> exerciseProvider;
  
  public final Provider<ActivityScopedObject> scopedObjectProvider;
  
  public final Provider<ExerciseStateListener> stateListenerProvider;
  
  public final Provider<BaseActivity> activityProvider;
  
  public final Provider<OpenReport> reportProvider;
  
  public ForceSubmitListenerFactory2(Provider<Exercise> exerciseProvider, Provider<ActivityScopedObject> scopedObjectProvider, Provider<ExerciseStateListener> stateListenerProvider, Provider<BaseActivity> activityProvider, Provider<OpenReport> reportProvider) {
    this.exerciseProvider = exerciseProvider;
    this.scopedObjectProvider = scopedObjectProvider;
    this.stateListenerProvider = stateListenerProvider;
    this.activityProvider = activityProvider;
    this.reportProvider = reportProvider;
  }
  
  @Override
  public ForceSubmitListener get() {
    // Providers are resolved in argument order on each call, and nothing is cached here.
    return newInstance(this.exerciseProvider.get(), this.scopedObjectProvider.get(), this.stateListenerProvider.get(), this.activityProvider.get(), this.reportProvider.get());
  }
  
  public static ForceSubmitListenerFactory2 create(Provider<Exercise> exerciseProvider, Provider<ActivityScopedObject> scopedObjectProvider, Provider<ExerciseStateListener> stateListenerProvider, Provider<BaseActivity> activityProvider, Provider<OpenReport> reportProvider) {
    return new ForceSubmitListenerFactory2(exerciseProvider, scopedObjectProvider, stateListenerProvider, activityProvider, reportProvider);
  }
  
  /**
   * Builds the listener directly from values that are already resolved, without providers; the
   * argument order must match the ForceSubmitListener constructor.
   */
  public static ForceSubmitListener newInstance(Exercise exercise, ActivityScopedObject scopedObject, ExerciseStateListener stateListener, BaseActivity activity, OpenReport report) {
    return new ForceSubmitListener(exercise, scopedObject, stateListener, activity, report);
  }
}
