package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

/**
 * Produces an ExerciseSubmitViewModel, not a session. Each get() builds a new one from the four
 * providers, in constructor order.
 */
public final class ExerciseSessionFactory implements Factory2<ExerciseSubmitViewModel> {
    public final ecd<Exercise> exerciseProvider;
    public final ecd<ExerciseContext> exerciseContextProvider;
    /**
     * The updater maps a Long-to-UserAnswer map to a BaseRsp<Boolean>. The request provider yields
     * a BaseRsp<Boolean> with no input.
     */
    public final ecd<androidx.arch.core.util.Function<Map<Long, UserAnswer>, BaseRsp<Boolean>>> answersUpdaterProvider;
    public final ecd<Provider4<BaseRsp<Boolean>>> answersRequestProvider;

    public ExerciseSessionFactory(ecd<Exercise> exerciseProvider, ecd<ExerciseContext> exerciseContextProvider, ecd<androidx.arch.core.util.Function<Map<Long, UserAnswer>, BaseRsp<Boolean>>> answersUpdaterProvider, ecd<Provider4<BaseRsp<Boolean>>> answersRequestProvider) {
        this.exerciseProvider = exerciseProvider;
        this.exerciseContextProvider = exerciseContextProvider;
        this.answersUpdaterProvider = answersUpdaterProvider;
        this.answersRequestProvider = answersRequestProvider;
    }

    @Override
    public ExerciseSubmitViewModel get() {
        return newInstance(exerciseProvider.get(), exerciseContextProvider.get(), answersUpdaterProvider.get(), answersRequestProvider.get());
    }

    public static ExerciseSessionFactory create(ecd<Exercise> exerciseProvider, ecd<ExerciseContext> exerciseContextProvider, ecd<androidx.arch.core.util.Function<Map<Long, UserAnswer>, BaseRsp<Boolean>>> answersUpdaterProvider, ecd<Provider4<BaseRsp<Boolean>>> answersRequestProvider) {
        return new ExerciseSessionFactory(exerciseProvider, exerciseContextProvider, answersUpdaterProvider, answersRequestProvider);
    }

    public static ExerciseSubmitViewModel newInstance(Exercise exercise, ExerciseContext exerciseContext, androidx.arch.core.util.Function<Map<Long, UserAnswer>, BaseRsp<Boolean>> answersUpdater, Provider4<BaseRsp<Boolean>> answersRequest) {
        return new ExerciseSubmitViewModel(exercise, exerciseContext, answersUpdater, answersRequest);
    }
}
