/*
 * Reports a question's order as its index plus one, so index 0 gives 1.
 */
package unnamed;

import com.vallenix.android.cet.exercise.solution.SolutionViewModel;

public class ExerciseSolutionViewModel extends SolutionViewModel {
    @Override
    public int getQuestionOrder(long id) {
        return indexOf(id) + 1;
    }
}
