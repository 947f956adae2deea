package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * What an exercise page knows of the question being answered, kept for an issue report or a crash
 * upload: the course, the exercise, the question and its type, where the report was opened from,
 * and whether it is an ability exercise.
 */
public class ExerciseViewModel2 extends ViewModel {

    /** The report was opened from the page's more menu. */
    public static final int FEEDBACK_SOURCE_MORE = 1;
    public static final int ABILITY = 1;
    /** The page shows solutions, not questions to answer. */
    public static final int MODE_SOLUTION = 2;

    public String tiCourse;
    public long exerciseId;
    public long questionId;
    public int questionType;
    public int feedbackSource;
    public int abilityFlag;
    public int mode;

    public static void setMode(ExerciseViewModel2 viewModel, int mode) {
        viewModel.mode = mode;
    }

    public void setTiCourse(String tiCourse) {
        this.tiCourse = tiCourse;
    }

    public void setExerciseId(long exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setFeedbackSource(int feedbackSource) {
        this.feedbackSource = feedbackSource;
    }

    public void setAbilityFlag(int abilityFlag) {
        this.abilityFlag = abilityFlag;
    }
}
