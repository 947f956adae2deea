/*
 * Supplies the mapper's visible solutions as a dagger Factory; get() and outside callers both go
 * through the static provideSolutions, which reads the mapper again on each call.
 */
package unnamed;

import com.vallenix.android.business.question.data.Solution;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The solutions the screen shows, read from the mapper on every get(): its visible solutions.
 */
public final class QuestionSolutionsFactory implements Factory<List<Solution>> {
    public final QuestionSolutionMapper module;

    public QuestionSolutionsFactory(QuestionSolutionMapper module) {
        this.module = module;
    }

    @Override
    public List<Solution> get() {
        return provideSolutions(module);
    }

    public static QuestionSolutionsFactory create(QuestionSolutionMapper module) {
        return new QuestionSolutionsFactory(module);
    }

    public static List<Solution> provideSolutions(QuestionSolutionMapper module) {
        // Preconditions.checkNotNull throws a NullPointerException when the mapper returns null,
        // so a null list never reaches the screen; an empty list passes through.
        return Preconditions.checkNotNull(module.getVisibleSolutions());
    }
}
