package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.ExerciseSyncErrorHandler;
import com.vallenix.android.exercise.OpenReport;
import com.vallenix.android.exercise.sujective.ConflictHandler;

import java.util.List;

/**
 * Holds eight providers and builds an ExerciseSyncErrorHandler from their current values. Every
 * get() call creates a new handler.
 */
public final class ExerciseSyncErrorHandlerProvider
        implements Factory2<ExerciseSyncErrorHandler> {
    public final ecd<String> sessionId;
    public final ecd<Exercise> exercise;
    public final ecd<UserAnswerStore2> userAnswerStore;
    public final ecd<ConflictHandler> conflictHandler;
    public final ecd<List<Long>> ids;
    public final ecd<OpenReport> openReport;
    public final ecd<ActivityScopedObject> activityScoped;
    public final ecd<BaseActivity> activity;

    /**
     * Stores the providers without checking them. A null provider only fails once get()
     * dereferences it.
     */
    public ExerciseSyncErrorHandlerProvider(
            final ecd<String> provider,
            final ecd<Exercise> provider2,
            final ecd<UserAnswerStore2> provider3,
            final ecd<ConflictHandler> provider4,
            final ecd<List<Long>> provider5,
            final ecd<OpenReport> provider6,
            final ecd<ActivityScopedObject> provider7,
            final ecd<BaseActivity> provider8) {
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
     * Static counterpart of the constructor, with the arguments in the same positional order.
     */
    public static ExerciseSyncErrorHandlerProvider of(
            final ecd<String> provider,
            final ecd<Exercise> provider2,
            final ecd<UserAnswerStore2> provider3,
            final ecd<ConflictHandler> provider4,
            final ecd<List<Long>> provider5,
            final ecd<OpenReport> provider6,
            final ecd<ActivityScopedObject> provider7,
            final ecd<BaseActivity> provider8) {
        return new ExerciseSyncErrorHandlerProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Builds a handler directly from values, without providers. Arguments go to the
     * ExerciseSyncErrorHandler constructor in exactly this order.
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
        // Every provider is resolved anew on each call, so the handler reflects whatever the
        // providers yield at that moment.
        return create(this.sessionId.get(), this.exercise.get(), this.userAnswerStore.get(), this.conflictHandler.get(), this.ids.get(), this.openReport.get(), this.activityScoped.get(), this.activity.get());
    }
}
