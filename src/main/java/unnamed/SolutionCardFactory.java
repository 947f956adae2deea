/*
 * Static helpers for the solution screen. createQuestionCards gets a QuestionCardLoader from the
 * host's ViewModelStore and initialises it with the tag, the exercise, the question ids, a lookup
 * of each question through the repository, and the user's answers. It then wraps the loader as a
 * DataMap. The other helpers return fixed values.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.vallenix.android.question.common.extra_service.QuestionCardLoader;

import java.util.Arrays;
import java.util.List;

public class SolutionCardFactory {
    public static DataMap<Long, QuestionCard> createQuestionCards(String tag, SolutionParams solutionParams, Exercise exercise,
                                                                  List<Long> questionIds,
                                                                  SolutionRepository solutionRepository,
                                                                  UserExerciseState exerciseState,
                                                                  ViewModelStoreOwner hostActivity
    ) {
        // ViewModelProvider gives back the same loader for the same owner, so repeated calls with
        // one host run init on that one instance.
        QuestionCardLoader cardLoader = new ViewModelProvider(hostActivity).get(QuestionCardLoader.class);
        cardLoader.init(tag, 2, Arrays.asList(1, 2),
                exercise, questionIds, id -> getQuestion(solutionRepository, id),
                exerciseState::getUserAnswer);
        return LiveDataLoaders.createViewModelLoader(cardLoader);
    }

    public static AiTeacherEntryUI.AiSolutionEntryInfo createAiTeacherEntryParams() {
        return new AiTeacherEntryUI.AiSolutionEntryInfo(2, 4);
    }

    public static Question getQuestion(SolutionRepository solutionRepository, Long id) {
        // Takes the value the observed solution holds at call time, instead of waiting for one,
        // and casts it to Question.
        return (Question) solutionRepository.observeSolution(id).getValue();
    }

    public static Integer getDefaultCount() {
        return 4;
    }

    public static Provider4<Integer> countSupplier() {
        // Each call to the supplier reads getDefaultCount, which yields 4.
        return () -> getDefaultCount();
    }
}
