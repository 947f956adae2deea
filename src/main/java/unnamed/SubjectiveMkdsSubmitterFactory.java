/*
 * Dagger factory for SubjectiveMkdsSubmitter. It stores eleven providers, and each get() call
 * pulls one value from every provider and passes them in a fixed order to the submitter's
 * constructor through newInstance. The session id, exercise, answer state and solutions describe
 * the work being submitted. The remaining providers supply the collaborators the submitter uses:
 * report opening, conflict handling, error reporting, question-state syncing, dialogs and the
 * hosting activity.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.gwy.mkds.exercise.SubjectiveMkdsSubmitter;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubjectiveMkdsSubmitterFactory implements Factory<SubjectiveMkdsSubmitter> {
    /**
     * Each provider field matches, by position, one argument of newInstance. sessionIdProvider is
     * the only String provider, so swapping it with another provider of the same type would go
     * unnoticed by the compiler.
     */
    public final Provider<String> sessionIdProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<? extends UserAnswerState> userAnswerStateProvider;
    public final Provider<List<Solution>> solutionsProvider;
    public final Provider<ActivityScopedObject> activityScopedObjectProvider;
    public final Provider<ReportOpener> submitHelperProvider;
    public final Provider<ConflictHandler> conflictHandlerProvider;
    public final Provider<ErrorReporter2> errorReporterProvider;
    public final Provider<QuestionStateSyncer> syncerProvider;
    public final Provider<DialogManager> dialogManagerProvider;
    public final Provider<BaseActivity> activityProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is resolved until get().
     */
    public SubjectiveMkdsSubmitterFactory(Provider<String> provider, Provider<Exercise> provider2, Provider<? extends UserAnswerState> provider3, Provider<List<Solution>> provider4, Provider<ActivityScopedObject> provider5, Provider<ReportOpener> provider6, Provider<ConflictHandler> provider7, Provider<ErrorReporter2> provider8, Provider<QuestionStateSyncer> provider9, Provider<DialogManager> provider10, Provider<BaseActivity> provider11) {
        this.sessionIdProvider = provider;
        this.exerciseProvider = provider2;
        this.userAnswerStateProvider = provider3;
        this.solutionsProvider = provider4;
        this.activityScopedObjectProvider = provider5;
        this.submitHelperProvider = provider6;
        this.conflictHandlerProvider = provider7;
        this.errorReporterProvider = provider8;
        this.syncerProvider = provider9;
        this.dialogManagerProvider = provider10;
        this.activityProvider = provider11;
    }

    public static SubjectiveMkdsSubmitterFactory create(Provider<String> provider, Provider<Exercise> provider2, Provider<? extends UserAnswerState> provider3, Provider<List<Solution>> provider4, Provider<ActivityScopedObject> provider5, Provider<ReportOpener> provider6, Provider<ConflictHandler> provider7, Provider<ErrorReporter2> provider8, Provider<QuestionStateSyncer> provider9, Provider<DialogManager> provider10, Provider<BaseActivity> provider11) {
        // Static entry point equivalent to the constructor, with providers in the same order.
        return new SubjectiveMkdsSubmitterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    @Override
    public SubjectiveMkdsSubmitter get() {
        // Every provider is called once per get(). Scoped bindings therefore hand back shared
        // instances, while unscoped ones build new objects for each submitter.
        return newInstance(this.sessionIdProvider.get(), this.exerciseProvider.get(), this.userAnswerStateProvider.get(), this.solutionsProvider.get(), this.activityScopedObjectProvider.get(), this.submitHelperProvider.get(), this.conflictHandlerProvider.get(), this.errorReporterProvider.get(), this.syncerProvider.get(), this.dialogManagerProvider.get(), this.activityProvider.get());
    }

    public static SubjectiveMkdsSubmitter newInstance(String str, Exercise exercise, UserAnswerState userAnswerState, List<Solution> list, ActivityScopedObject activityScopedObject, ReportOpener submitHelper, ConflictHandler subjectiveConflictHandler, ErrorReporter2 errorReporter2, QuestionStateSyncer questionStateSyncer, DialogManager dialogManager, BaseActivity baseActivity) {
        // Builds the submitter straight from resolved values, bypassing the providers. Arguments
        // must follow the SubjectiveMkdsSubmitter constructor's order.
        return new SubjectiveMkdsSubmitter(str, exercise, userAnswerState, list, activityScopedObject, submitHelper, subjectiveConflictHandler, errorReporter2, questionStateSyncer, dialogManager, baseActivity);
    }
}
