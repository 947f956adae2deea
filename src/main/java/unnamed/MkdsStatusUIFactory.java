/*
 * Injection factory for the mock exam's status bar. It holds nine providers, one for each
 * MkdsStatusUI constructor argument. get() resolves all of them in field order and hands the
 * values to newInstance, which calls the constructor. create() and the constructor take the same
 * providers in the same order, and the class keeps no other state.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer;
import com.vallenix.android.gwy.mkds.data.MkdsKickOutStatus;
import com.vallenix.android.gwy.mkds.exercise.MkdsStatusUI;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The mock exam's status bar (kick-out checks, timer); a new one on every get().
 */
public final class MkdsStatusUIFactory implements Factory<MkdsStatusUI> {
    public final Provider<String> tiCourseProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<MkdsKickOutStatus> kickOutStatusProvider;
    public final Provider<ClickTrackingWrapper> clickTrackingWrapperProvider;
    public final Provider<QuestionStateSyncer> questionStateSyncerProvider;
    public final Provider<DialogManager> dialogManagerProvider;
    /**
     * The elapsed timer and the exercise timer controller come from separate providers and reach
     * MkdsStatusUI side by side.
     */
    public final Provider<ElapsedTimer> elapsedTimerProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<ExerciseTimerController> exerciseTimerControllerProvider;

    /**
     * All nine parameter types differ, so swapping two arguments in this signature, in create, in
     * newInstance or in get would not type-check instead of silently passing the wrong value.
     */
    public MkdsStatusUIFactory(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider, Provider<MkdsKickOutStatus> kickOutStatusProvider, Provider<ClickTrackingWrapper> clickTrackingWrapperProvider, Provider<QuestionStateSyncer> questionStateSyncerProvider, Provider<DialogManager> dialogManagerProvider, Provider<ElapsedTimer> elapsedTimerProvider, Provider<BaseActivity> activityProvider, Provider<ExerciseTimerController> exerciseTimerControllerProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.exerciseProvider = exerciseProvider;
        this.kickOutStatusProvider = kickOutStatusProvider;
        this.clickTrackingWrapperProvider = clickTrackingWrapperProvider;
        this.questionStateSyncerProvider = questionStateSyncerProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.elapsedTimerProvider = elapsedTimerProvider;
        this.activityProvider = activityProvider;
        this.exerciseTimerControllerProvider = exerciseTimerControllerProvider;
    }

    /**
     * Static form of the constructor, for callers that wire the factory from providers.
     */
    public static MkdsStatusUIFactory create(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider, Provider<MkdsKickOutStatus> kickOutStatusProvider, Provider<ClickTrackingWrapper> clickTrackingWrapperProvider, Provider<QuestionStateSyncer> questionStateSyncerProvider, Provider<DialogManager> dialogManagerProvider, Provider<ElapsedTimer> elapsedTimerProvider, Provider<BaseActivity> activityProvider, Provider<ExerciseTimerController> exerciseTimerControllerProvider) {
        return new MkdsStatusUIFactory(tiCourseProvider, exerciseProvider, kickOutStatusProvider, clickTrackingWrapperProvider, questionStateSyncerProvider, dialogManagerProvider, elapsedTimerProvider, activityProvider, exerciseTimerControllerProvider);
    }

    /**
     * Builds the status bar from values that are already resolved, with no providers; get() goes
     * through it.
     */
    public static MkdsStatusUI newInstance(String tiCourse, Exercise exercise, MkdsKickOutStatus kickOutStatus, ClickTrackingWrapper clickTrackingWrapper, QuestionStateSyncer questionStateSyncer, DialogManager dialogManager, ElapsedTimer elapsedTimer, BaseActivity activity, ExerciseTimerController exerciseTimerController) {
        return new MkdsStatusUI(tiCourse, exercise, kickOutStatus, clickTrackingWrapper, questionStateSyncer, dialogManager, elapsedTimer, activity, exerciseTimerController);
    }

    @Override
    public MkdsStatusUI get() {
        // Java evaluates the arguments left to right, so the providers are asked in field order;
        // if one throws, the later ones are never asked and no status bar is built.
        return newInstance(tiCourseProvider.get(), exerciseProvider.get(), kickOutStatusProvider.get(), clickTrackingWrapperProvider.get(), questionStateSyncerProvider.get(), dialogManagerProvider.get(), elapsedTimerProvider.get(), activityProvider.get(), exerciseTimerControllerProvider.get());
    }
}
