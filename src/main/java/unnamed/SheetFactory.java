/*
 * Adapts a module method to Dagger's Factory: each get() pulls the current Exercise from its
 * provider and hands it to QuestionIdsModule.provideSheet. The static provideSheet gives the same
 * path without a factory instance.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The sheet of the current exercise, read again on every get().
 */
public final class SheetFactory implements Factory<Sheet> {
    public final Provider<Exercise> exerciseProvider;

    public SheetFactory(Provider<Exercise> exerciseProvider) {
        this.exerciseProvider = exerciseProvider;
    }

    public static SheetFactory create(Provider<Exercise> exerciseProvider) {
        return new SheetFactory(exerciseProvider);
    }

    public static Sheet provideSheet(Exercise exercise) {
        // A null from the module method throws a NullPointerException here instead of reaching the
        // code that injects the Sheet.
        return Preconditions.checkNotNullFromProvides(QuestionIdsModule.provideSheet(exercise));
    }

    @Override
    public Sheet get() {
        return provideSheet(exerciseProvider.get());
    }
}
