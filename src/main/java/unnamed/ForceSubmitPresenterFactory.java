/*
 * Dagger factory that builds a ForceSubmitPresenter from an action bar UI, a submit listener and a
 * boolean flag. get() reads all three providers afresh on every call and forwards them to
 * newInstance, so each call gives a new presenter. create() only wraps the providers.
 */
package unnamed;

import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUI;
import com.vallenix.android.gwy.question.exercise.ketang.ForceSubmitListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForceSubmitPresenterFactory implements Factory<ForceSubmitPresenter> {
    public final Provider<ExerciseActionBarUI> actionBarUiProvider;
    public final Provider<ForceSubmitListener> listenerProvider;
    public final Provider<Boolean> booleanProvider;

    public ForceSubmitPresenterFactory(Provider<ExerciseActionBarUI> actionBarUiProvider, Provider<ForceSubmitListener> listenerProvider, Provider<Boolean> booleanProvider) {
        this.actionBarUiProvider = actionBarUiProvider;
        this.listenerProvider = listenerProvider;
        this.booleanProvider = booleanProvider;
    }

    @Override
    public ForceSubmitPresenter get() {
        // The Boolean is unboxed with booleanValue(), so the flag provider must not return null or
        // this call throws NullPointerException.
        return ForceSubmitPresenterFactory.newInstance(this.actionBarUiProvider.get(), this.listenerProvider.get(), this.booleanProvider.get().booleanValue());
    }

    public static ForceSubmitPresenterFactory create(Provider<ExerciseActionBarUI> actionBarUiProvider, Provider<ForceSubmitListener> listenerProvider, Provider<Boolean> booleanProvider) {
        return new ForceSubmitPresenterFactory(actionBarUiProvider, listenerProvider, booleanProvider);
    }

    /**
     * Static builder that needs no providers; its arguments go to the ForceSubmitPresenter
     * constructor in the same order.
     */
    public static ForceSubmitPresenter newInstance(ExerciseActionBarUI exerciseActionBarUi, ForceSubmitListener forceSubmitListener, boolean flag) {
        return new ForceSubmitPresenter(exerciseActionBarUi, forceSubmitListener, flag);
    }
}
