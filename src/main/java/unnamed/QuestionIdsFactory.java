package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.google.common.base.Optional;

import java.util.List;

/**
 * Builds the question id list from the current exercise and optional question list on every get
 * call; nothing is cached.
 */
public final class QuestionIdsFactory implements Factory2<List<Long>> {
    public final ValueProvider<Exercise> exerciseProvider;
    public final ValueProvider<Optional<List<Question>>> questionsProvider;

    public QuestionIdsFactory(ValueProvider<Exercise> exerciseProvider, ValueProvider<Optional<List<Question>>> questionsProvider) {
        this.exerciseProvider = exerciseProvider;
        this.questionsProvider = questionsProvider;
    }

    public static QuestionIdsFactory create(ValueProvider<Exercise> exerciseProvider, ValueProvider<Optional<List<Question>>> questionsProvider) {
        return new QuestionIdsFactory(exerciseProvider, questionsProvider);
    }

    public static List<Long> getQuestionIds(Exercise exercise, Optional<List<Question>> questions) {
        // The module's result is checked non-null before it is returned.
        return Preconditions2.requireNonNull(QuestionIdsModule.provideQuestionIds(exercise, questions));
    }

    @Override
    public List<Long> get() {
        return getQuestionIds(exerciseProvider.get(), questionsProvider.get());
    }
}
