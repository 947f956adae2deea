package unnamed;

import androidx.lifecycle.ViewModelStore;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier;

/**
 * The resit exercise of a jam analysis (mkjxId) to be done: a question-bank exercise of the course,
 * loaded by its exerciseId as any exercise is and kept for the page.
 */
public class MkjxResitParams implements ViewModelDataSupplier<Exercise> {
    public final String tiCourse;
    public final long mkjxId;
    public final long exerciseId;

    public MkjxResitParams(String tiCourse, long mkjxId, long exerciseId) {
        this.tiCourse = tiCourse;
        this.mkjxId = mkjxId;
        this.exerciseId = exerciseId;
    }

    @Override
    public Exercise get(ViewModelStore viewModelStore) {
        return new ExerciseSupplier(tiCourse, exerciseId).get(viewModelStore);
    }
}
