/*
 * Implements Dagger's Factory for the exercise's question ids. get() reads the exercise and the
 * optional question list from their providers and passes both to questionIds, which builds a new
 * list on each call.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The split exercise's question ids (split twin of QuestionIdsFactory): the given questions' ids in
 * their order, or the sheet's question ids when there are no questions.
 */
public final class QuestionIdListFactory implements Factory<List<Long>> {
    public final Provider<Exercise> exerciseProvider;
    public final Provider<Optional<List<Question>>> questionsProvider;

    public QuestionIdListFactory(Provider<Exercise> exerciseProvider, Provider<Optional<List<Question>>> questionsProvider) {
        this.exerciseProvider = exerciseProvider;
        this.questionsProvider = questionsProvider;
    }

    public static QuestionIdListFactory create(Provider<Exercise> exerciseProvider, Provider<Optional<List<Question>>> questionsProvider) {
        return new QuestionIdListFactory(exerciseProvider, questionsProvider);
    }

    public static List<Long> questionIds(Exercise exercise, Optional<List<Question>> questions) {
        List<Long> ids = new ArrayList<>();
        // Absent or empty questions fall back to the sheet, and a null sheet or null id array
        // gives an empty list. For example, sheet ids {5, 9} yield [5, 9].
        if (!questions.isPresent() || CollectionUtils.isEmpty(questions.get())) {
            Sheet sheet = exercise.getSheet();
            if (sheet != null && sheet.getQuestionIds() != null) {
                for (long id : sheet.getQuestionIds()) {
                    ids.add(id);
                }
            }
            return ids;
        }
        // With questions present, the sheet is ignored. For example, questions with ids 3 and 7
        // give [3, 7].
        for (Question question : questions.get()) {
            ids.add(question.getId());
        }
        return ids;
    }

    @Override
    public List<Long> get() {
        return questionIds(exerciseProvider.get(), questionsProvider.get());
    }
}
