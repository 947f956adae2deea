/*
 * Dagger factory that supplies the list of question ids for an exercise. Each get pulls the
 * current exercise and optional question list from their providers and passes them to
 * QuestionIdsModule.provideQuestionIds.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.google.common.base.Optional;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionIdsFactory implements Factory<List<Long>> {
    public final Provider<Exercise> exerciseProvider;
    public final Provider<Optional<List<Question>>> questionsProvider;

    public QuestionIdsFactory(Provider<Exercise> exerciseProvider, Provider<Optional<List<Question>>> questionsProvider) {
        this.exerciseProvider = exerciseProvider;
        this.questionsProvider = questionsProvider;
    }

    public static QuestionIdsFactory create(Provider<Exercise> exerciseProvider, Provider<Optional<List<Question>>> questionsProvider) {
        return new QuestionIdsFactory(exerciseProvider, questionsProvider);
    }

    /**
     * checkNotNullFromProvides throws if the module method returns null, so consumers never
     * receive a null list.
     */
    public static List<Long> getQuestionIds(Exercise exercise, Optional<List<Question>> questions) {
        return Preconditions.checkNotNullFromProvides(QuestionIdsModule.provideQuestionIds(exercise, questions));
    }

    @Override
    public List<Long> get() {
        // Nothing is cached: both providers are queried on every call, and a new list can be
        // computed each time.
        return getQuestionIds(exerciseProvider.get(), questionsProvider.get());
    }
}
