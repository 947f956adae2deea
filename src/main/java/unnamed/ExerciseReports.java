/*
 * Helpers for an exercise report. One loads question metadata through a ViewModel scoped to the
 * given owner; the other builds a score item view creator with a fixed title.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.QuestionMeta;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;

import java.util.List;

public class ExerciseReports {

    public static DataMap<Long, QuestionMeta> loadQuestionMetas(String filesDir, List<Long> ids, Exercise exercise, ViewModelStoreOwner activity) {
        ViewModelProvider.Factory factory = new SheetViewModel.ViewModelFactory(filesDir, ids);
        // ViewModelProvider reuses an existing QuestionMetaViewModel for this owner, so the
        // factory's filesDir and ids apply only on first creation. The exercise id is set on every
        // call.
        QuestionMetaViewModel sheetVM = new ViewModelProvider(activity, factory).get(QuestionMetaViewModel.class);
        sheetVM.setExerciseId(exercise.getId());
        return LiveDataLoaders.createViewModelLoader(sheetVM);
    }

    public static SolutionItem.ViewCreator buildScoreItem(UserExerciseState userState) {
        return new SolutionItem.ViewCreator(userState, "模考正确率");
    }
}
