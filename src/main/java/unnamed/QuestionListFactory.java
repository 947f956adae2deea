/*
 * A Dagger factory for the question list: every get() reads the current solution list from its
 * provider and maps it through the module's toQuestionList.
 */
package unnamed;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Solution;

import java.util.List;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * The main-app twin of QuestionsFromSolutionsFactory: the questions of the visible solutions, through
 * QuestionSolutionMapper.toQuestionList.
 */
public final class QuestionListFactory implements Factory<List<Question>> {

    public final QuestionSolutionMapper module;

    public final Provider<List<Solution>> solutionsProvider;

    public QuestionListFactory(QuestionSolutionMapper module,
                                         Provider<List<Solution>> solutionsProvider) {
        this.module = module;
        this.solutionsProvider = solutionsProvider;
    }

    @Override
    public List<Question> get() {
        // The provider is read on every call, so this class itself keeps no list between calls.
        return provideQuestions(module, solutionsProvider.get());
    }

    public static List<Question> provideQuestions(QuestionSolutionMapper module,
                                                  List<Solution> solutionList) {
        // Dagger's checkNotNullFromProvides throws a NullPointerException if the mapper returns
        // null, instead of injecting null.
        return Preconditions.checkNotNullFromProvides(module.toQuestionList(solutionList));
    }

    /**
     * Equivalent to calling the constructor directly.
     */
    public static QuestionListFactory create(
            QuestionSolutionMapper module, Provider<List<Solution>> solutionsProvider) {
        return new QuestionListFactory(module, solutionsProvider);
    }

}
