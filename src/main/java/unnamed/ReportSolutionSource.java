package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.report.AnswerReport;
import com.vallenix.android.business.split.question.data.report.ExerciseReport;

/**
 * The state of a finished exercise as its solution pages read it: the answers the exercise holds
 * and each question's result status from the exercise report (10, not judged, for a question the
 * report does not list or when there is no report). The split twin of ReportExerciseState.
 */
public class ReportSolutionSource implements SolutionSource {

    public final String tiCourse;
    public final Exercise exercise;
    @Nullable
    public final ExerciseReport exerciseReport;

    public ReportSolutionSource(String tiCourse, Exercise exercise, @Nullable ExerciseReport exerciseReport) {
        this.tiCourse = tiCourse;
        this.exercise = exercise;
        this.exerciseReport = exerciseReport;
    }

    @Nullable
    @Override
    public UserAnswer getUserAnswer(long questionId) {
        return exercise.getUserAnswer(questionId);
    }

    @Nullable
    @Override
    public ExerciseReport getExerciseReport() {
        return exerciseReport;
    }

    @Override
    public int getDefaultIndex(@NonNull Long id) {
        if (exerciseReport != null && exerciseReport.getAnswers() != null) {
            for (AnswerReport answer : exerciseReport.getAnswers()) {
                if (answer != null && answer.getQuestionId() == id) {
                    return answer.getStatus();
                }
            }
        }
        return 10;
    }
}
