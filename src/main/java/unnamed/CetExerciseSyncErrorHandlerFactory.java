/*
 * Dagger factory that builds an ExerciseSyncErrorHandler from eight providers. The providers are
 * kept as given. Each get() resolves all of them in declaration order and passes the values by
 * position, through newInstance, to the handler's constructor, so each call produces a new
 * handler.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.ExerciseSyncErrorHandler;
import com.vallenix.android.split.exercise.sujective.ConflictHandler;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CetExerciseSyncErrorHandlerFactory implements Factory<ExerciseSyncErrorHandler> {
    /**
     * Field order matches the parameter order of the constructor, create, newInstance and the
     * handler's constructor. Names such as retryPolicy and syncListener differ from their types,
     * so position is what binds each value.
     */
    public final Provider<String> sessionKey;

    public final Provider<Exercise> exercise;

    public final Provider<AnswerSyncer> syncClient;

    public final Provider<ConflictHandler> conflictHandler;

    public final Provider<List<Long>> taskIds;

    public final Provider<ExerciseReportOpener> retryPolicy;

    public final Provider<ActivityResultCallback2> syncListener;

    public final Provider<BaseActivity> activity;

    public CetExerciseSyncErrorHandlerFactory(
            Provider<String> sessionKey,
            Provider<Exercise> exercise,
            Provider<AnswerSyncer> syncClient,
            Provider<ConflictHandler> conflictHandler,
            Provider<List<Long>> taskIds,
            Provider<ExerciseReportOpener> retryPolicy,
            Provider<ActivityResultCallback2> syncListener,
            Provider<BaseActivity> activity
    ) {
        this.sessionKey = sessionKey;
        this.exercise = exercise;
        this.syncClient = syncClient;
        this.conflictHandler = conflictHandler;
        this.taskIds = taskIds;
        this.retryPolicy = retryPolicy;
        this.syncListener = syncListener;
        this.activity = activity;
    }

    @Override
    public ExerciseSyncErrorHandler get() {
        // Arguments are evaluated left to right. A provider that throws stops the build before the
        // handler exists, and the providers after it are not asked.
        return CetExerciseSyncErrorHandlerFactory.newInstance(sessionKey.get(), exercise.get(), syncClient.get(), conflictHandler.get(), taskIds.get(), retryPolicy.get(), syncListener.get(), activity.get());
    }

    /**
     * Same as the constructor, with no null checks on the providers.
     */
    public static CetExerciseSyncErrorHandlerFactory create(
            Provider<String> sessionKey,
            Provider<Exercise> exercise,
            Provider<AnswerSyncer> syncClient,
            Provider<ConflictHandler> conflictHandler,
            Provider<List<Long>> taskIds,
            Provider<ExerciseReportOpener> retryPolicy,
            Provider<ActivityResultCallback2> syncListener,
            Provider<BaseActivity> activity
    ) {
        return new CetExerciseSyncErrorHandlerFactory(sessionKey, exercise, syncClient, conflictHandler, taskIds, retryPolicy, syncListener, activity);
    }

    /**
     * Constructs the handler from resolved values without any provider. The arguments pass
     * straight through in the same order.
     */
    public static ExerciseSyncErrorHandler newInstance(String sessionKey, Exercise exercise, AnswerSyncer syncClient, ConflictHandler conflictHandler, List<Long> taskIds, ExerciseReportOpener retryPolicy, ActivityResultCallback2 syncListener, BaseActivity activity) {
        return new ExerciseSyncErrorHandler(sessionKey, exercise, syncClient, conflictHandler, taskIds, retryPolicy, syncListener, activity);
    }
}
