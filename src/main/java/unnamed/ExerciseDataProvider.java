/*
 * Holds one lazily created ExerciseState: fetch returns the value already held or has the given
 * factory compute it, and createData builds a new state without storing it.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.Exercise;

public class ExerciseDataProvider extends NullableLazyValue<ExerciseState> {
    public ExerciseDataProvider() {
    }

    public ExerciseDataProvider(@Nullable ExerciseState value) {
        super(value);
    }

    public ExerciseState createData(String key, Exercise exercise) {
        return new ExerciseState(key, exercise);
    }

    public ExerciseState fetch(Provider4<ExerciseState> factory) {
        return getOrCompute(factory);
    }
}
