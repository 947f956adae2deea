/*
 * Dagger factory for ExerciseSubmitViewModel: it stores four Providers, and each get() asks every
 * Provider once, in constructor order, then hands the results to newInstance. No view model is
 * cached here, so every get() constructs a new one.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseSessionFactory implements Factory<ExerciseSubmitViewModel> {
    public final Provider<Exercise> exerciseProvider;
    public final Provider<ExerciseContext> exerciseContextProvider;
    /**
     * Supplies a function from answers keyed by Long to a BaseRsp<Boolean> result; it is resolved
     * only when get() runs.
     */
    public final Provider<androidx.arch.core.util.Function<Map<Long, UserAnswer>, BaseRsp<Boolean>>> answersUpdaterProvider;
    public final Provider<Provider4<BaseRsp<Boolean>>> answersRequestProvider;

    public ExerciseSessionFactory(Provider<Exercise> exerciseProvider, Provider<ExerciseContext> exerciseContextProvider, Provider<androidx.arch.core.util.Function<Map<Long, UserAnswer>, BaseRsp<Boolean>>> answersUpdaterProvider, Provider<Provider4<BaseRsp<Boolean>>> answersRequestProvider) {
        this.exerciseProvider = exerciseProvider;
        this.exerciseContextProvider = exerciseContextProvider;
        this.answersUpdaterProvider = answersUpdaterProvider;
        this.answersRequestProvider = answersRequestProvider;
    }

    @Override
    public ExerciseSubmitViewModel get() {
        // Whether dependencies are shared between view models depends on how each Provider is
        // bound, not on this factory.
        return newInstance(exerciseProvider.get(), exerciseContextProvider.get(), answersUpdaterProvider.get(), answersRequestProvider.get());
    }

    public static ExerciseSessionFactory create(Provider<Exercise> exerciseProvider, Provider<ExerciseContext> exerciseContextProvider, Provider<androidx.arch.core.util.Function<Map<Long, UserAnswer>, BaseRsp<Boolean>>> answersUpdaterProvider, Provider<Provider4<BaseRsp<Boolean>>> answersRequestProvider) {
        return new ExerciseSessionFactory(exerciseProvider, exerciseContextProvider, answersUpdaterProvider, answersRequestProvider);
    }

    /**
     * Builds the view model directly from resolved values, for callers that do not hold Providers;
     * no argument is checked.
     */
    public static ExerciseSubmitViewModel newInstance(Exercise exercise, ExerciseContext exerciseContext, androidx.arch.core.util.Function<Map<Long, UserAnswer>, BaseRsp<Boolean>> answersUpdater, Provider4<BaseRsp<Boolean>> answersRequest) {
        return new ExerciseSubmitViewModel(exercise, exerciseContext, answersUpdater, answersRequest);
    }
}
