/*
 * Supplies question-card data for a solution screen by configuring a QuestionCardLoader view model
 * and wrapping it as a DataMap keyed by question id. The loader fetches each question through
 * loadQuestion and each user answer through source.getUserAnswer. getDefaultCountSupplier wraps
 * the fixed count returned by getDefaultCount.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;
import com.vallenix.android.split.question.common.extra_service.QuestionCardLoader;

import java.util.Arrays;
import java.util.List;

public class ExerciseCardProvider {
    /**
     * 创建题卡
     *
     * @param caller   调用者
     * @return 题卡
     */
    public static DataMap<Long, QuestionCard> createQuestionCards(
            String hashName,
            SolutionParams solutionParams,
            Exercise examOrTower,
            List<Long> requestQuestions,
            SolutionDataSource3 solutionDataSource,
            SolutionSource source,
            ViewModelStoreOwner caller) {
        int cardType = solutionParams.isTxy() ? 5 : 1;
        // ViewModelProvider scopes the loader to caller, so repeated calls with the same owner
        // reuse one loader and configure it again.
        QuestionCardLoader loader = new ViewModelProvider(caller).get(QuestionCardLoader.class);
        loader.configure(
                hashName,
                cardType,
                Arrays.asList(1, 2),
                examOrTower,
                requestQuestions,
                (questionId) -> loadQuestion(solutionDataSource, questionId),
                source::getUserAnswer);
        return LiveDataLoaders.createViewModelLoader(loader);
    }

    @Nullable
    public static Provider4<Integer> getDefaultCountSupplier() {
        return () -> getDefaultCount();
    }

    /**
     * Takes the value getSolution(id) holds at call time and casts it to Question; a value of any
     * other type fails with ClassCastException.
     */
    public static Question loadQuestion(SolutionDataSource3 solutionDataSource, Long id) {
        return (Question) solutionDataSource.getSolution(id).getValue();
    }

    public static Integer getDefaultCount() {
        return 3;
    }
}
