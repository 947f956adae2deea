/*
 * A Factory that derives the question list from the solution list through
 * SolutionListResolver.toQuestions.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Solution;

import java.util.List;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class QuestionsFromSolutionsFactory implements Factory<List<Question>> {

    public final SolutionListResolver module;

    public final Provider<List<Solution>> solutionsProvider;

    public QuestionsFromSolutionsFactory(SolutionListResolver module,
                                         Provider<List<Solution>> solutionsProvider) {
        this.module = module;
        this.solutionsProvider = solutionsProvider;
    }

    @Override
    public List<Question> get() {
        // Re-reads the solutions provider and recomputes the list on each get();
        // ExerciseComponentImpl wraps this factory in DoubleCheck.provider.
        return provideQuestions(module, solutionsProvider.get());
    }

    public static List<Question> provideQuestions(SolutionListResolver module,
                                                  List<Solution> solutionList) {
        // A null result from toQuestions is rejected here with an exception instead of being
        // handed to the components that use the list.
        return Preconditions.checkNotNullFromProvides(module.toQuestions(solutionList));
    }

    public static QuestionsFromSolutionsFactory create(
            SolutionListResolver module, Provider<List<Solution>> solutionsProvider) {
        return new QuestionsFromSolutionsFactory(module, solutionsProvider);
    }

}
