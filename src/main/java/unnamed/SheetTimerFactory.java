/*
 * Dependency-injection factory that builds a new ExerciseQuitGuard on every get() from five
 * providers. They supply the sheet, the timer parameters, an activity-scoped object passed as the
 * timer service, the activity and the dialog manager. The providers are stored unchanged and only
 * read inside get().
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.exercise.timer.TimerParam;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SheetTimerFactory implements Factory<ExerciseQuitGuard> {
    public final Provider<Sheet> sheetProvider;
    public final Provider<TimerParam> timerParamProvider;
    public final Provider<ActivityScopedObject> timerProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<DialogManager> dialogManagerProvider;

    public SheetTimerFactory(
        Provider<Sheet> sheetProvider, Provider<TimerParam> timerParamProvider,
        Provider<ActivityScopedObject> timerProvider,
        Provider<BaseActivity> activityProvider, Provider<DialogManager> provider5) {
        this.sheetProvider = sheetProvider;
        this.timerParamProvider = timerParamProvider;
        this.timerProvider = timerProvider;
        this.activityProvider = activityProvider;
        this.dialogManagerProvider = provider5;
    }

    public static SheetTimerFactory create(
        Provider<Sheet> sheetProvider, Provider<TimerParam> timerParamProvider,
        Provider<ActivityScopedObject> timerProvider,
        Provider<BaseActivity> activityProvider, Provider<DialogManager> provider5) {
        return new SheetTimerFactory(sheetProvider, timerParamProvider, timerProvider,
                                     activityProvider, provider5);
    }

    /**
     * Static path for callers that already hold all five values; the activity-scoped object goes
     * into the guard's timer-service slot.
     */
    public static ExerciseQuitGuard newInstance(
        Sheet sheet, TimerParam timerParam, ActivityScopedObject timerService,
        BaseActivity activity,
        DialogManager dialogManager) {
        return new ExerciseQuitGuard(sheet, timerParam, timerService, activity, dialogManager);
    }

    @Override
    public ExerciseQuitGuard get() {
        // Java evaluates arguments left to right, so the providers are queried in field order:
        // sheet, timer parameters, timer, activity, then dialog manager.
        return newInstance(sheetProvider.get(), timerParamProvider.get(), timerProvider.get(),
                           activityProvider.get(), dialogManagerProvider.get());
    }
}
