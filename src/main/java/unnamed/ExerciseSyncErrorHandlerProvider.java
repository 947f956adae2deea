/*
 * Dagger factory for ExerciseSyncErrorHandler. It holds one provider per constructor argument and
 * stores them unchecked. get() asks each provider for a value in field order and hands the values
 * to the static create, which calls the handler's constructor in the same positional order. of is
 * a static alias for the constructor. Callers that already hold the values can call create
 * directly, skipping the providers.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.ExerciseSyncErrorHandler;
import com.vallenix.android.exercise.OpenReport;
import com.vallenix.android.exercise.sujective.ConflictHandler;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseSyncErrorHandlerProvider
        implements Factory<ExerciseSyncErrorHandler> {
    /**
     * Supplies the handler's first String argument, which is passed through unchanged.
     */
    public final Provider<String> sessionId;
    public final Provider<Exercise> exercise;
    public final Provider<UserAnswerStore2> userAnswerStore;
    public final Provider<ConflictHandler> conflictHandler;
    public final Provider<List<Long>> ids;
    public final Provider<OpenReport> openReport;
    public final Provider<ActivityScopedObject> activityScoped;
    public final Provider<BaseActivity> activity;

    /**
     * Only stores the providers. A null provider fails only when get() reaches it.
     */
    public ExerciseSyncErrorHandlerProvider(
            final Provider<String> provider,
            final Provider<Exercise> provider2,
            final Provider<UserAnswerStore2> provider3,
            final Provider<ConflictHandler> provider4,
            final Provider<List<Long>> provider5,
            final Provider<OpenReport> provider6,
            final Provider<ActivityScopedObject> provider7,
            final Provider<BaseActivity> provider8) {
        this.sessionId = provider;
        this.exercise = provider2;
        this.userAnswerStore = provider3;
        this.conflictHandler = provider4;
        this.ids = provider5;
        this.openReport = provider6;
        this.activityScoped = provider7;
        this.activity = provider8;
    }

    /**
     * Static alias for the constructor with the same argument order.
     */
    public static ExerciseSyncErrorHandlerProvider of(
            final Provider<String> provider,
            final Provider<Exercise> provider2,
            final Provider<UserAnswerStore2> provider3,
            final Provider<ConflictHandler> provider4,
            final Provider<List<Long>> provider5,
            final Provider<OpenReport> provider6,
            final Provider<ActivityScopedObject> provider7,
            final Provider<BaseActivity> provider8) {
        return new ExerciseSyncErrorHandlerProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Every position is passed straight through, so this order must match the
     * ExerciseSyncErrorHandler constructor. Two arguments of the same type in swapped places would
     * compile silently.
     */
    public static ExerciseSyncErrorHandler create(
            final String string,
            final Exercise exercise,
            final UserAnswerStore2 userAnswerStore,
            final ConflictHandler conflictHandler,
            final List<Long> list,
            final OpenReport openReport,
            final ActivityScopedObject activityScopedObject,
            final BaseActivity baseActivity) {
        return new ExerciseSyncErrorHandler(string, exercise, userAnswerStore, conflictHandler, list, openReport, activityScopedObject, baseActivity);
    }

    @Override
    public ExerciseSyncErrorHandler get() {
        // Java evaluates the arguments left to right, so the providers are called in field order.
        // A new handler is built on every call, and nothing is cached here.
        return create(this.sessionId.get(), this.exercise.get(), this.userAnswerStore.get(), this.conflictHandler.get(), this.ids.get(), this.openReport.get(), this.activityScoped.get(), this.activity.get());
    }
}
