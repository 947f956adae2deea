/*
 * Dagger factory that produces a Sheet by taking an Exercise from the injected provider and
 * returning its getSheet() result. checkNotNullFromProvides makes a null sheet fail instead of
 * being injected.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SheetProvider implements Factory<Sheet> {
    public final Provider<Exercise> exercises;

    public SheetProvider(Provider<Exercise> exercises) {
        this.exercises = exercises;
    }

    public static SheetProvider of(Provider<Exercise> exercises) {
        return new SheetProvider(exercises);
    }

    public static Sheet toSheet(Exercise exercise) {
        return Preconditions.checkNotNullFromProvides(exercise.getSheet());
    }

    @Override
    public Sheet get() {
        return toSheet(exercises.get());
    }
}
