package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.question.common.data.Note;

/**
 * The component of a subjective solution preview (materials pager, questions pager and the bar
 * that switches them); ExerciseComponentFactory builds it. The note map may be null.
 */
public interface PresenterFactory4 {

    SubjectiveMaterialsSwitcher getMaterialsSwitcher();

    interface Factory {
        PresenterFactory4 create(String tiCourse, Exercise exercise,
                                 QuestionSolutionMapper uniSolutionsDataModule, ActivityContext activityContext,
                                 DataMap<Long, Note> noteMap, UserAnswerState userAnswerState);
    }
}
