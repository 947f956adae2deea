package unnamed;

import android.view.View;

import androidx.core.util.Consumer;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;

/**
 * Reports the exercise screens' analytics events, each with the exercise's course and sheet; a
 * question event adds the question, a browse event the browse mode ("单题浏览" or "多题浏览").
 */
public class PracticeEvents {
    public final Exercise exercise;
    public final SolutionRepository solutionRepository;

    public PracticeEvents(Exercise exercise, SolutionRepository solutionRepository) {
        this.exercise = exercise;
        this.solutionRepository = solutionRepository;
    }

    public void logEvent(String event) {
        exerciseParams().submitRaw(event);
    }

    public void logEvent(String event, String browseMode) {
        exerciseParams().putString("browse_type", browseMode).submitRaw(event);
    }

    public void logEvent(long questionId, String event) {
        AnalyticsEventBuilder builder = exerciseParams().putNumber("question_id", questionId);
        Solution solution = solutionRepository.observeSolution(questionId).getValue();
        if (solution != null) {
            builder.putNumber("question_type", solution.getType());
        }
        builder.submitRaw(event);
    }

    /** For the material button's exposure watch: reports fb_popup_material_show in the mode. */
    public Consumer<View> exposureEvent(String browseMode) {
        return view -> logEvent("fb_popup_material_show", browseMode);
    }

    private AnalyticsEventBuilder exerciseParams() {
        AnalyticsEventBuilder builder = AnalyticsEventBuilder.obtain().putCourseSet();
        Sheet sheet = exercise.sheet;
        if (sheet != null) {
            builder.putNumber("sheet_type", sheet.getType());
        }
        return builder.putNumber("exercise_id", exercise.getId());
    }
}
