/*
 * Injection factory for the mock exam's MkdsSubmitter. It keeps fifteen providers, one per
 * submitter constructor argument, and get() resolves each of them once, in declaration order,
 * before calling the constructor. Three providers are declared with wildcard bounds (? extends
 * ...), so the graph may bind a subtype of UserAnswerState, ActivityScopedObject or
 * ErrorReporter2, and the submitter receives that subtype's value. No other state is held.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.gwy.mkds.question.MkdsSubmitter;
import com.vallenix.android.question.common.ExerciseFeature;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The main tree's MkdsSubmitter from fifteen providers (MkdsSubmitterFactory makes the split one);
 * a new submitter on every get(), the components memoize it.
 */
public final class MkdsSubmitterFactory2 implements Factory<MkdsSubmitter> {
    public final Provider<String> tiCourseProvider;
    public final Provider<Exercise> exerciseProvider;
    /**
     * The question list as the provider returns it on each get().
     */
    public final Provider<List<Question>> questionsProvider;
    /**
     * The wildcard accepts a provider of any UserAnswerState subtype, because get() only needs a
     * UserAnswerState out of it.
     */
    public final Provider<? extends UserAnswerState> userAnswerStateProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<DialogManager> dialogManagerProvider;
    public final Provider<ScratchBarHelper> scratchBarHelperProvider;
    public final Provider<OptionExcludeStorage> optionExcludeStorageProvider;
    public final Provider<ReportOpener> reportOpenerProvider;
    /**
     * The exercise finisher, typed here only as some ActivityScopedObject subtype.
     */
    public final Provider<? extends ActivityScopedObject> exerciseFinisherProvider;
    public final Provider<ConflictHandler> conflictHandlerProvider;
    /**
     * The sync error handler, accepted as a provider of any ErrorReporter2 subtype.
     */
    public final Provider<? extends ErrorReporter2> syncErrorHandlerProvider;
    public final Provider<QuestionStateSyncer> questionStateSyncerProvider;
    public final Provider<ExerciseEvents> exerciseEventsProvider;
    public final Provider<ExerciseFeature> exerciseFeatureProvider;

    /**
     * Each field keeps the same bound as its parameter, so a provider of a concrete subtype is
     * stored as it is, without any cast.
     */
    public MkdsSubmitterFactory2(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider,
            Provider<List<Question>> questionsProvider, Provider<? extends UserAnswerState> userAnswerStateProvider,
            Provider<BaseActivity> activityProvider, Provider<DialogManager> dialogManagerProvider,
            Provider<ScratchBarHelper> scratchBarHelperProvider, Provider<OptionExcludeStorage> optionExcludeStorageProvider,
            Provider<ReportOpener> reportOpenerProvider, Provider<? extends ActivityScopedObject> exerciseFinisherProvider,
            Provider<ConflictHandler> conflictHandlerProvider, Provider<? extends ErrorReporter2> syncErrorHandlerProvider,
            Provider<QuestionStateSyncer> questionStateSyncerProvider, Provider<ExerciseEvents> exerciseEventsProvider,
            Provider<ExerciseFeature> exerciseFeatureProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.exerciseProvider = exerciseProvider;
        this.questionsProvider = questionsProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.activityProvider = activityProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.scratchBarHelperProvider = scratchBarHelperProvider;
        this.optionExcludeStorageProvider = optionExcludeStorageProvider;
        this.reportOpenerProvider = reportOpenerProvider;
        this.exerciseFinisherProvider = exerciseFinisherProvider;
        this.conflictHandlerProvider = conflictHandlerProvider;
        this.syncErrorHandlerProvider = syncErrorHandlerProvider;
        this.questionStateSyncerProvider = questionStateSyncerProvider;
        this.exerciseEventsProvider = exerciseEventsProvider;
        this.exerciseFeatureProvider = exerciseFeatureProvider;
    }

    /**
     * Static construction path that takes the same fifteen providers in the same order as the
     * constructor.
     */
    public static MkdsSubmitterFactory2 create(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider,
            Provider<List<Question>> questionsProvider, Provider<? extends UserAnswerState> userAnswerStateProvider,
            Provider<BaseActivity> activityProvider, Provider<DialogManager> dialogManagerProvider,
            Provider<ScratchBarHelper> scratchBarHelperProvider, Provider<OptionExcludeStorage> optionExcludeStorageProvider,
            Provider<ReportOpener> reportOpenerProvider, Provider<? extends ActivityScopedObject> exerciseFinisherProvider,
            Provider<ConflictHandler> conflictHandlerProvider, Provider<? extends ErrorReporter2> syncErrorHandlerProvider,
            Provider<QuestionStateSyncer> questionStateSyncerProvider, Provider<ExerciseEvents> exerciseEventsProvider,
            Provider<ExerciseFeature> exerciseFeatureProvider) {
        return new MkdsSubmitterFactory2(tiCourseProvider, exerciseProvider, questionsProvider, userAnswerStateProvider,
                activityProvider, dialogManagerProvider, scratchBarHelperProvider, optionExcludeStorageProvider,
                reportOpenerProvider, exerciseFinisherProvider, conflictHandlerProvider, syncErrorHandlerProvider,
                questionStateSyncerProvider, exerciseEventsProvider, exerciseFeatureProvider);
    }

    @Override
    public MkdsSubmitter get() {
        // Arguments are evaluated left to right, so the providers are asked in field order, each
        // once per call. A provider that throws stops the build before any submitter exists, and
        // the later providers are never asked. Whether two calls share a dependency depends on
        // that dependency's scope in the graph.
        return new MkdsSubmitter(tiCourseProvider.get(), exerciseProvider.get(), questionsProvider.get(),
                userAnswerStateProvider.get(), activityProvider.get(), dialogManagerProvider.get(),
                scratchBarHelperProvider.get(), optionExcludeStorageProvider.get(), reportOpenerProvider.get(),
                exerciseFinisherProvider.get(), conflictHandlerProvider.get(), syncErrorHandlerProvider.get(),
                questionStateSyncerProvider.get(), exerciseEventsProvider.get(), exerciseFeatureProvider.get());
    }
}
