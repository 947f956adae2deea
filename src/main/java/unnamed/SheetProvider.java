package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;

/**
 * Builds a new Sheet from the current Exercise on every get(); nothing is cached here.
 */
public final class SheetProvider implements zl5<Sheet> {
    public final ecd<Exercise> exercises;

    public SheetProvider(ecd<Exercise> exercises) {
        this.exercises = exercises;
    }

    public static SheetProvider of(ecd<Exercise> exercises) {
        return new SheetProvider(exercises);
    }

    public static Sheet toSheet(Exercise exercise) {
        // The result of provideSheet is passed through checkProvided before it is returned.
        return ProvideChecks.checkProvided(ExerciseSheetModule.provideSheet(exercise));
    }

    @Override
    public Sheet get() {
        return toSheet(exercises.get());
    }
}
