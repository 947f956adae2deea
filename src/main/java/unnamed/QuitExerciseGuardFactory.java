/*
 * Builds QuitExerciseGuard objects from five providers: the sheet, timer parameters, an
 * activity-result callback, the BaseActivity and a DialogManager. get() pulls a value from each
 * provider and passes them to newInstance, which calls the constructor in the same order. Nothing
 * is cached here, so each get() constructs a new guard unless the caller wraps this factory.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.split.exercise.timer.TimerParam;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class QuitExerciseGuardFactory implements Factory<QuitExerciseGuard> {
    public final Provider<Sheet> sheetProvider;
    public final Provider<TimerParam> timerParamProvider;
    public final Provider<ActivityResultCallback2> activityResultProvider;
    public final Provider<BaseActivity> baseActivityProvider;
    public final Provider<DialogManager> dialogManagerProvider;

    public QuitExerciseGuardFactory(Provider<Sheet> sheetProvider, Provider<TimerParam> timerParamProvider, Provider<ActivityResultCallback2> activityResultProvider, Provider<BaseActivity> baseActivityProvider, Provider<DialogManager> dialogManagerProvider) {
        this.sheetProvider = sheetProvider;
        this.timerParamProvider = timerParamProvider;
        this.activityResultProvider = activityResultProvider;
        this.baseActivityProvider = baseActivityProvider;
        this.dialogManagerProvider = dialogManagerProvider;
    }

    @Override
    public QuitExerciseGuard get() {
        // Providers are read in field order on every call; any reuse of values comes only from the
        // providers themselves.
        return newInstance(this.sheetProvider.get(), this.timerParamProvider.get(), this.activityResultProvider.get(), this.baseActivityProvider.get(), this.dialogManagerProvider.get());
    }

    public static QuitExerciseGuardFactory create(Provider<Sheet> sheetProvider, Provider<TimerParam> timerParamProvider, Provider<ActivityResultCallback2> activityResultProvider, Provider<BaseActivity> baseActivityProvider, Provider<DialogManager> dialogManagerProvider) {
        // Stores the providers without reading them, so no dependency is resolved until get() is
        // called.
        return new QuitExerciseGuardFactory(sheetProvider, timerParamProvider, activityResultProvider, baseActivityProvider, dialogManagerProvider);
    }

    /**
     * Direct construction path that skips providers; argument order matches the QuitExerciseGuard
     * constructor exactly.
     */
    public static QuitExerciseGuard newInstance(Sheet sheet, TimerParam timerParam, ActivityResultCallback2 activityResult, BaseActivity baseActivity, DialogManager dialogManager) {
        return new QuitExerciseGuard(sheet, timerParam, activityResult, baseActivity, dialogManager);
    }
}
