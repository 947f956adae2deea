/*
 * Dagger factory that builds a ConflictHandler from a BaseActivity, a DialogManager and an
 * ActivityScopedObject. create only wraps the three providers; get pulls one value from each
 * provider on every call and hands them to newInstance, which calls the ConflictHandler
 * constructor. Nothing is cached here, so each get() call constructs a new ConflictHandler.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConflictHandlerFactory2 implements Factory<ConflictHandler> {
    public final Provider<BaseActivity> activityProvider;
    public final Provider<DialogManager> dialogManagerProvider;
    public final Provider<ActivityScopedObject> dependencyProvider;

    public ConflictHandlerFactory2(
            Provider<BaseActivity> activityProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<ActivityScopedObject> dependencyProvider
    ) {
        this.activityProvider = activityProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ConflictHandlerFactory2 create(
            Provider<BaseActivity> activityProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<ActivityScopedObject> dependencyProvider
    ) {
        return new ConflictHandlerFactory2(
                activityProvider,
                dialogManagerProvider,
                dependencyProvider
        );
    }

    /**
     * Lets callers that already hold the three values build a ConflictHandler without going
     * through providers.
     */
    public static ConflictHandler newInstance(
            BaseActivity activity,
            DialogManager dialogManager,
            ActivityScopedObject dependency
    ) {
        return new ConflictHandler(
                activity,
                dialogManager,
                dependency
        );
    }

    @Override
    public ConflictHandler get() {
        // Provider values are read in the same order as the constructor's parameters.
        return newInstance(activityProvider.get(),
                dialogManagerProvider.get(),
                dependencyProvider.get());
    }
}
