package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;

/**
 * Whether an exercise opened on a subjective route (shenlun, prime_manual) is shown in the objective
 * exercise UI instead of the subjective one.
 *
 * <p>Evidence: SubjectiveExerciseActivity is the one place that chooses between the two UIs for
 * these routes, and Sheet.Feature carries the flag for exactly that choice, read nowhere else in
 * the tree: isObjectUI(), "shenlun questions shown as objective questions" (shenlunAsNomal) or
 * "manual review uses the objective UI" (manualReviewUseXingCeUI). The split twin
 * SubjectiveExerciseRouter has no objective branch and so no such check.
 */
public final class ExerciseFilter {

    /**
     * True when the exercise's sheet asks for the objective UI (Sheet.Feature.isObjectUI()); a
     * sheet or features missing gives false, the subjective UI. tiCourse does not enter the choice.
     */
    public static boolean isSupportedExercise(String tiCourse, Exercise exercise) {
        Sheet sheet = exercise.getSheet();
        return sheet != null && sheet.features != null && sheet.features.isObjectUI();
    }
}
