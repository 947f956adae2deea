/*
 * Loads an exercise's questions as solutions. It requests solutions and keypoints for the same
 * joined id list at once, then pairs them while keeping the exercise's id order.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.split.gwy.question.exercise.question.ExerciseViewModel;
import com.vallenix.android.split.question.common.data.Solution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;

public class ExerciseSolutionViewModel2 extends ExerciseViewModel {
    public ExerciseSolutionViewModel2(String tiCourse) {
        super(tiCourse);
    }


    @Override
    public Observable<List<Question>> fetchQuestions(final ExerciseApi api, Exercise exercise) {
        final List<Long> ids = ExerciseQuestionIds.of(exercise);
        final String idStr = LongListUtils.joinLongList(ids);

        // zip emits once both requests have emitted; an error from either one ends the result with
        // that error.
        return Observable.zip(
                api.getSolutionsAndMaterials(idStr),
                api.getSolutionKeypoints(idStr),
                (solutions, keypoints) -> attachKeypoints(ids, solutions, keypoints)
        );
    }

    /**
     * keypoints must run parallel to ids: entry i belongs to ids[i]. Solutions are matched by id,
     * and a later duplicate id replaces an earlier one. For ids [7, 3], solutions [s3, s7] and
     * keypoints [[k], []], the result is [s7 with keypoints [k], s3 unchanged].
     */
    public static List attachKeypoints(
            List<Long> ids,
            List<Solution> solutions,
            List<List<IdName>> keypoints
    ) throws Exception {
        List<Question> questionList = new ArrayList<>();

        Map<Long, Solution> solutionMap = new HashMap<>();
        for (Solution solution : solutions) {
            solutionMap.put(solution.getId(), solution);
        }

        for (int index = 0; index < ids.size(); index++) {
            long id = ids.get(index);
            Solution solution = solutionMap.get(id);
            // An empty keypoint list leaves the solution's existing keypoints as they were.
            if (!CollectionUtils.isEmpty(keypoints.get(index))) {
                solution.keypoints = keypoints.get(index).toArray(new IdName[0]);
            }
            questionList.add(solution);
        }

        return questionList;
    }
}
