package unnamed;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.report.ExerciseReport;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;

/**
 * The answers of an exercise in progress, read as a solution page reads a finished exercise's: the
 * recite screen (ExerciseComponents6) shows a question's solution page from the answers given so far.
 * No report exists yet. Status as the quick-ask state scores it: 10 unanswered or not judgeable,
 * 1 correct, -1 wrong.
 */
public class UserAnswerLookup implements UserExerciseState {

    private final UserAnswerState userAnswerState;
    private final SolutionRepository solutions;

    public UserAnswerLookup(UserAnswerState userAnswerState, SolutionRepository solutions) {
        this.userAnswerState = userAnswerState;
        this.solutions = solutions;
    }

    @Override
    public UserAnswer getUserAnswer(long questionId) {
        return userAnswerState.getUserAnswer(questionId);
    }

    @Override
    public ExerciseReport getExerciseReport() {
        return null;
    }

    @Override
    public int getStatus(Long questionId) {
        UserAnswer userAnswer = getUserAnswer(questionId);
        if (userAnswer == null || userAnswer.answer == null || !userAnswer.answer.isAnswered()) {
            return 10;
        }
        Solution solution = solutions.observeSolution(questionId).getValue();
        if (solution == null || solution.correctAnswer == null) {
            return 10;
        }
        return solution.correctAnswer.isCorrect(userAnswer.answer) ? 1 : -1;
    }
}
