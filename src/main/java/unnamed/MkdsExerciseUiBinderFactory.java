/*
 * Injection factory that pairs the subjective exercise presenter with the mock-exam status bar.
 * get() asks each of its two providers once, in constructor order, and passes both results into a
 * new MkdsExerciseUiBinder.
 */
package unnamed;

import com.vallenix.android.gwy.mkds.exercise.MkdsStatusUI;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new MkdsExerciseUiBinder (the shenlun exercise screen with the mock exam status over it) on
 * every get().
 */
public final class MkdsExerciseUiBinderFactory implements Factory<MkdsExerciseUiBinder> {
    public final Provider<ExerciseSubjectivePresenter> exerciseUIProvider;
    public final Provider<MkdsStatusUI> statusUIProvider;

    public MkdsExerciseUiBinderFactory(Provider<ExerciseSubjectivePresenter> exerciseUIProvider,
                                       Provider<MkdsStatusUI> statusUIProvider) {
        this.exerciseUIProvider = exerciseUIProvider;
        this.statusUIProvider = statusUIProvider;
    }

    public static MkdsExerciseUiBinderFactory create(Provider<ExerciseSubjectivePresenter> exerciseUIProvider,
                                                     Provider<MkdsStatusUI> statusUIProvider) {
        return new MkdsExerciseUiBinderFactory(exerciseUIProvider, statusUIProvider);
    }

    @Override
    public MkdsExerciseUiBinder get() {
        // Whether the presenter or the status bar is shared between calls depends on how the graph
        // scopes those providers, not on this factory.
        return new MkdsExerciseUiBinder(exerciseUIProvider.get(), statusUIProvider.get());
    }
}
