/*
 * Dagger factory for MkdsSyncErrorHandler that holds one Provider per constructor argument. get
 * draws a value from each provider in the constructor's parameter order and passes them to
 * newInstance, which calls the handler's constructor directly. Nothing is cached here, so every
 * get call builds a new handler and queries all eight providers again.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.OpenReport;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.gwy.mkds.question.MkdsSyncErrorHandler;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MkdsSyncErrorHandlerFactory implements Factory<MkdsSyncErrorHandler> {
  /**
   * Field order mirrors the handler's constructor parameters, and get reads the fields in that
   * same order.
   */
  public final Provider<String> sessionIdProvider;

  public final Provider<Exercise> exerciseProvider;

  public final Provider<UserAnswerStore2> pageInfoProvider;

  public final Provider<ConflictHandler> conflictHandlerProvider;

  public final Provider<List<Long>> quIdsProvider;

  public final Provider<OpenReport> opReportProvider;

  public final Provider<ActivityScopedObject> statsTrackerProvider;

  public final Provider<BaseActivity> activityProvider;

  public MkdsSyncErrorHandlerFactory(Provider<String> sessionIdProvider,
      Provider<Exercise> exerciseProvider, Provider<UserAnswerStore2> pageInfoProvider,
      Provider<ConflictHandler> conflictHandlerProvider, Provider<List<Long>> quIdsProvider,
      Provider<OpenReport> opReportProvider, Provider<ActivityScopedObject> statsTrackerProvider,
      Provider<BaseActivity> activityProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.exerciseProvider = exerciseProvider;
    this.pageInfoProvider = pageInfoProvider;
    this.conflictHandlerProvider = conflictHandlerProvider;
    this.quIdsProvider = quIdsProvider;
    this.opReportProvider = opReportProvider;
    this.statsTrackerProvider = statsTrackerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public MkdsSyncErrorHandler get() {
    // Each Provider.get runs at request time, so every argument reflects what its provider returns
    // now, not at factory construction.
    return newInstance(sessionIdProvider.get(), exerciseProvider.get(), pageInfoProvider.get(), conflictHandlerProvider.get(), quIdsProvider.get(), opReportProvider.get(), statsTrackerProvider.get(), activityProvider.get());
  }

  /**
   * Static entry that only wraps the providers; no provider is queried until get runs.
   */
  public static MkdsSyncErrorHandlerFactory create(Provider<String> sessionIdProvider,
      Provider<Exercise> exerciseProvider, Provider<UserAnswerStore2> pageInfoProvider,
      Provider<ConflictHandler> conflictHandlerProvider, Provider<List<Long>> quIdsProvider,
      Provider<OpenReport> opReportProvider, Provider<ActivityScopedObject> statsTrackerProvider,
      Provider<BaseActivity> activityProvider) {
    return new MkdsSyncErrorHandlerFactory(sessionIdProvider, exerciseProvider, pageInfoProvider, conflictHandlerProvider, quIdsProvider, opReportProvider, statsTrackerProvider, activityProvider);
  }

  /**
   * Builds a handler from ready values without touching any Provider, for callers that already
   * hold the arguments.
   */
  public static MkdsSyncErrorHandler newInstance(String sessionId, Exercise exercise,
      UserAnswerStore2 pageInfo, ConflictHandler conflictHandler, List<Long> quIds,
      OpenReport opReport, ActivityScopedObject statsTracker, BaseActivity activity) {
    return new MkdsSyncErrorHandler(sessionId, exercise, pageInfo, conflictHandler, quIds, opReport, statsTracker, activity);
  }
}
