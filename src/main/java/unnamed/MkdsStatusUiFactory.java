/*
 * A Dagger Factory that pairs an ExerciseRenderer with an MkdsStatusUI in a new
 * ExercisePanelGroup.
 */
package unnamed;

import com.vallenix.android.gwy.mkds.exercise.MkdsStatusUI;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MkdsStatusUiFactory implements Factory<ExercisePanelGroup> {

    public final Provider<? extends ExerciseRenderer> viewBinderProvider;

    public final Provider<MkdsStatusUI> statusUiProvider;

    public MkdsStatusUiFactory(Provider<? extends ExerciseRenderer> viewBinderProvider,
                               Provider<MkdsStatusUI> statusUiProvider) {
        this.viewBinderProvider = viewBinderProvider;
        this.statusUiProvider = statusUiProvider;
    }

    @Override
    public ExercisePanelGroup get() {
        // Pulls from both providers on every call and caches nothing, so whether the renderer or
        // status UI is reused depends on those providers.
        return provideInstance(viewBinderProvider.get(), statusUiProvider.get());
    }

    /**
     * Static, so the same construction works with ready instances and no providers.
     */
    public static ExercisePanelGroup provideInstance(ExerciseRenderer viewBinder,
                                                     MkdsStatusUI mkdsStatusUI) {
        return new ExercisePanelGroup(viewBinder, mkdsStatusUI);
    }

    public static MkdsStatusUiFactory create(Provider<? extends ExerciseRenderer> viewBinderProvider,
                                             Provider<MkdsStatusUI> statusUiProvider) {
        return new MkdsStatusUiFactory(viewBinderProvider, statusUiProvider);
    }

}
