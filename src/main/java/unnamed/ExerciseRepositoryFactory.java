/*
 * A Dagger factory that produces a PageTransitionAnimator for an exercise. get() reads the
 * exercise from its provider on every call and passes the other two providers through
 * DoubleCheck.lazy before handing them to ExerciseFeatureBase.Companion.selectInputControl. The
 * static create and provide methods let generated code build the factory or the value without an
 * existing instance.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExerciseRepositoryFactory implements Factory<PageTransitionAnimator> {
    /**
     * Each of the three providers is read or wrapped anew on every get(), so each call builds its
     * result from the current provider output.
     */
    public final Provider<Exercise> exerciseProvider;

    public final Provider<SolutionPresenter> solutionPresenterProvider;

    public final Provider<SolutionViewFactory3> solutionViewFactoryProvider;

    public ExerciseRepositoryFactory(Provider<Exercise> exerciseProvider,
                                     Provider<SolutionPresenter> solutionPresenterProvider,
                                     Provider<SolutionViewFactory3> solutionViewFactoryProvider) {
        this.exerciseProvider = exerciseProvider;
        this.solutionPresenterProvider = solutionPresenterProvider;
        this.solutionViewFactoryProvider = solutionViewFactoryProvider;
    }

    public static ExerciseRepositoryFactory create(Provider<Exercise> exerciseProvider,
                                                   Provider<SolutionPresenter> solutionPresenterProvider,
                                                   Provider<SolutionViewFactory3> solutionViewFactoryProvider) {
        return new ExerciseRepositoryFactory(exerciseProvider, solutionPresenterProvider, solutionViewFactoryProvider);
    }

    /**
     * The value is whatever selectInputControl picks for the exercise, given the two wrapped
     * providers.
     */
    public static PageTransitionAnimator provideExerciseRepository(Exercise exercise,
                                                                   Provider4<SolutionPresenter> solutionPresenterProvider,
                                                                   Provider4<SolutionViewFactory3> solutionViewFactoryProvider) {
        // The helper must not return null; the result passes through Preconditions.checkNotNull.
        return Preconditions.checkNotNull(ExerciseFeatureBase.Companion.selectInputControl(exercise, solutionPresenterProvider, solutionViewFactoryProvider));
    }

    @Override
    public PageTransitionAnimator get() {
        // Only the exercise is obtained eagerly; the presenter and view-factory providers are
        // passed on wrapped rather than resolved here.
        return provideExerciseRepository(exerciseProvider.get(), DoubleCheck.lazy(solutionPresenterProvider), DoubleCheck.lazy(solutionViewFactoryProvider));
    }
}
