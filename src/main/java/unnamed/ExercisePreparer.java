package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;

import io.reactivex.Observable;

/**
 * Runs before a split exercise page is created: the container opens the page only when this
 * yields true.
 */
public interface ExercisePreparer {
    Observable<Boolean> prepare(Exercise exercise);
}
